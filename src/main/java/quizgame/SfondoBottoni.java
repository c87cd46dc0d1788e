package quizgame;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JButton;

/**
 * Bottone con un'immagine da /immagini/ dietro al testo; "" o nessun nome, nessuna immagine.
 */
public class SfondoBottoni extends JButton {

    private BufferedImage sfondo;

    public SfondoBottoni(String testo){
        this(testo, "");
    }

    public SfondoBottoni(String testo, String nome){
        super(testo);
        // nome must not be null, since isEmpty would throw.
        if(!nome.isEmpty()){
            sfondo=new CaricatoreImmagini().caricaImmagine("/immagini/"+nome);
        }
    }

    @Override
    protected void paintComponent(Graphics g){
        if(sfondo!=null){
            g.drawImage(sfondo, 0, 0, getWidth(), getHeight(), this);
        }
        // The image goes down first so the button's text is painted over it. In the other order
        // the image would hide the text.
        super.paintComponent(g);//poi il testo
    }
}
