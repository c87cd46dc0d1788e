package quizgame;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * Pannello con un'immagine di sfondo da /immagini/, stesa su tutta l'area; "" o nessun nome,
 * nessuna immagine.
 */
public class SfondoComponent extends JPanel {

    private BufferedImage sfondo;

    public SfondoComponent(){
        this("");
    }

    public SfondoComponent(String nome){
        // nome must not be null. An empty name skips loading.
        if(!nome.isEmpty()){
            sfondo=new CaricatoreImmagini().caricaImmagine("/immagini/"+nome);
        }
    }

    @Override
    protected void paintComponent(Graphics g){
        // The panel clears its own background first, so the image must be drawn after it or it
        // would be wiped.
        super.paintComponent(g);
        if(sfondo!=null){
            g.drawImage(sfondo, 0, 0, getWidth(), getHeight(), this);
        }
    }
}
