package quizgame;

/**
 * Un indovinello: la domanda, le quattro risposte e quale e giusta (1..4).
 */
public class Indovinelli {

    String titolo;//la domanda
    String risp1;
    String risp2;
    String risp3;
    String risp4;
    /**
     * The test picks a wrong answer as rispgiusta % 4 + 1 (4 gives 1), which only works inside
     * 1..4.
     */
    int rispgiusta;//1..4, la giusta tra risp1..risp4
    boolean gia=false;//gia fatto

    public Indovinelli(String titolo, String risp1, String risp2, String risp3, String risp4, int rispgiusta){
        this.titolo=titolo;
        this.risp1=risp1;
        this.risp2=risp2;
        this.risp3=risp3;
        this.risp4=risp4;
        this.rispgiusta=rispgiusta;
    }
}
