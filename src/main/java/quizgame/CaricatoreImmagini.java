package quizgame;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Carica le immagini dalle risorse del programma (per esempio "/immagini/cursore.gif").
 */
public class CaricatoreImmagini {

    public BufferedImage caricaImmagine(String percorso){
        try {
            // A path starting with "/" is resolved from the classpath root. A missing resource
            // makes getResource return null, and ImageIO.read then throws
            // IllegalArgumentException.
            return ImageIO.read(getClass().getResource(percorso));
        } catch (IOException ex) {
            // This is unchecked, so the constructors that load images need no throws clause.
            throw new UncheckedIOException(ex);
        }
    }
}
