/*
 * Plays whole games through the window that disegna builds, the way a player would, and checks the
 * question text, the button labels and the head image that stands for the lives left. Every touch
 * of Swing goes through invokeAndWait, so each check sees the state after the click has finished.
 * The shown riddle is found by matching the question label against the game's riddle array, and
 * the helpers then press its right button or a wrong one. Tests share the frame and game fields,
 * which nuovoGioco replaces and chiudi disposes.
 */
package quizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Plays the game through the window that the start class builds, reading what it shows.
 */
public class DisegnaTest {

    private JFrame finestra;
    private disegna gioco;

    private void nuovoGioco() {
        sulloSchermo(() -> {
            // The previous window is disposed first, so only one game window stays open.
            if (finestra != null) {
                finestra.dispose();
            }
            finestra = new JFrame();
            gioco = new disegna(finestra);
        });
    }

    /** Runs a step on the event thread, as the player's clicks are. */
    private static void sulloSchermo(Runnable passo) {
        try {
            SwingUtilities.invokeAndWait(passo);
        } catch (Exception e) {
            // invokeAndWait throws checked exceptions, including one wrapping a failure inside the
            // step; rethrowing as AssertionError makes that step fail the test.
            throw new AssertionError(e);
        }
    }

    private static void clic(JButton bottone) {
        // With a press time of 0, doClick fires the action with no visible delay.
        sulloSchermo(() -> bottone.doClick(0));
    }

    @After
    public void chiudi() {
        sulloSchermo(finestra::dispose);
    }

    /** The riddle whose question the window shows. */
    private Indovinelli mostrato() {
        for (int i = 0; i < gioco.nindovinelli; i++) {
            // Matching is on the title text, so if two riddles shared a title the first one in the
            // array would be returned.
            if (gioco.domand[i].titolo.equals(gioco.domanda.getText())) {
                return gioco.domand[i];
            }
        }
        throw new AssertionError("no riddle shown: " + gioco.domanda.getText());
    }

    private JButton bottone(int n) {
        return new JButton[] {gioco.risp1, gioco.risp2, gioco.risp3, gioco.risp4}[n - 1];
    }

    private void rispondi(boolean giusto) {
        int giusta = mostrato().rispgiusta;
        // For a wrong answer this picks the next button, wrapping round: right answer 2 gives 3,
        // right answer 4 gives 4 % 4 + 1 = 1, so it never hits the right one.
        clic(bottone(giusto ? giusta : giusta % 4 + 1));
    }

    private BufferedImage testa() {
        // The heads are compared by identity with assertSame, so this only casts the icon back to
        // the image that was set.
        return (BufferedImage) ((ImageIcon) gioco.teste.getIcon()).getImage();
    }

    private void assertBottoni(String testo) {
        for (int n = 1; n <= 4; n++) {
            assertEquals(testo, bottone(n).getText());
        }
    }

    @Test
    public void siApreSullaPaginaIniziale() {
        nuovoGioco();
        assertEquals(new Dimension(900, 720), finestra.getSize());
        assertTrue(gioco.prima.isShowing());
        assertFalse(gioco.domande.isShowing());
        assertSame(gioco.mano, gioco.prima.getCursor());
    }

    @Test
    public void ilBottoneIniziaMostraUnIndovinello() {
        nuovoGioco();
        // A click on the first page itself, not on its button, must leave that page showing.
        sulloSchermo(() -> gioco.prima.dispatchEvent(new MouseEvent(gioco.prima, MouseEvent.MOUSE_CLICKED, 0, 0, 100, 100, 1, false)));
        assertTrue(gioco.prima.isShowing());

        clic(gioco.inizia);
        assertFalse(gioco.prima.isShowing());
        assertTrue(gioco.domande.isShowing() && gioco.risposte.isShowing());
        Indovinelli indovinello = mostrato();
        assertEquals(indovinello.risp1, gioco.risp1.getText());
        assertEquals(indovinello.risp4, gioco.risp4.getText());
        assertSame(gioco.teste3, testa());
    }

    @Test
    public void unaRispostaSbagliataTogliUnaVita() {
        nuovoGioco();
        clic(gioco.inizia);
        Indovinelli prima = mostrato();
        rispondi(true);
        assertSame(gioco.teste3, testa());
        // Indovinelli does not override equals, so this checks that a different riddle object is
        // now shown.
        assertNotEquals(prima, mostrato());

        Indovinelli seconda = mostrato();
        rispondi(false);
        assertSame(gioco.teste2, testa());
        assertNotEquals(seconda, mostrato());
        rispondi(false);
        assertSame(gioco.teste1, testa());
        // Throws if no riddle is shown, so it checks that play goes on with one life left.
        mostrato();
    }

    @Test
    public void laTerzaRispostaSbagliataEGameOver() {
        nuovoGioco();
        clic(gioco.inizia);
        rispondi(false);
        rispondi(false);
        rispondi(false);
        assertEquals("GAME OVER", gioco.domanda.getText());
        assertBottoni("RETRY");
        assertSame(gioco.teste0, testa());

        clic(gioco.risp1);
        mostrato();
        assertSame(gioco.teste3, testa());
    }

    /** Starts a game and gives 16 answers, two of them wrong, leaving one life. */
    private void finoAllUltimaRisposta() {
        nuovoGioco();
        clic(gioco.inizia);
        rispondi(false);
        rispondi(false);
        // Two wrong plus fourteen right makes sixteen answers with one life left.
        for (int i = 0; i < 14; i++) {
            rispondi(true);
        }
    }

    @Test
    public void laDiciassettesimaRispostaConUnaVitaVince() {
        finoAllUltimaRisposta();
        rispondi(true);
        assertEquals("YOU WIN!!!!!", gioco.domanda.getText());
        assertBottoni("YOU WIN!!!");

        // After a win, pressing a button must change nothing.
        clic(gioco.risp2);
        assertEquals("YOU WIN!!!!!", gioco.domanda.getText());
        assertBottoni("YOU WIN!!!");
    }

    @Test
    public void tuttiGliIndovinelliEscono() {
        Set<String> visti = new HashSet<>();
        // Eight games of sixteen riddles each: no title may repeat within a game, and together the
        // games must show all 18 distinct titles.
        for (int partita = 0; partita < 8; partita++) {
            nuovoGioco();
            clic(gioco.inizia);
            Set<String> inQuestaPartita = new HashSet<>();
            for (int i = 0; i < 16; i++) {
                assertTrue("asked twice before the reset", inQuestaPartita.add(mostrato().titolo));
                rispondi(true);
            }
            visti.addAll(inQuestaPartita);
        }
        assertEquals(18, visti.size());
    }

    @Test
    public void perdereLUltimaVitaAllUltimaRispostaEGameOver() {
        finoAllUltimaRisposta();
        rispondi(false);
        assertEquals("GAME OVER", gioco.domanda.getText());
        assertBottoni("RETRY");
    }
}
