package quizgame;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Avvia il gioco: crea la finestra e la passa a disegna, che la costruisce e la mostra.
 */
public class QuizGame {

    /**
     * This returns at once, and the window is built later on the event thread.
     */
    public static void main(String[] args){
        SwingUtilities.invokeLater(() -> {//la finestra si costruisce sul thread di Swing
            JFrame finestra=new JFrame();
            finestra.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);//chiudere la finestra chiude il gioco
            // The instance is not stored, because the constructor builds and shows the window
            // itself.
            new disegna(finestra);
        });
    }
}
