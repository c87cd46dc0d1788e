package quizgame;

import javax.swing.JFrame;

/**
 * Avvia il gioco: crea la finestra e la passa a disegna, che la costruisce e la mostra.
 */
public class QuizGame {

    public static void main(String[] args){
        JFrame finestra=new JFrame();
        finestra.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);//chiudere la finestra chiude il gioco
        new disegna(finestra);
    }
}
