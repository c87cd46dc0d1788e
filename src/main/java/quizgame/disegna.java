package quizgame;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Canvas that builds and owns the whole quiz window. It switches from the start page to the
 * question screen and handles all the game logic in actionPerformed, keeping lives, score and
 * answered count as fields.
 */
public class disegna extends Canvas implements KeyListener,MouseListener,ActionListener {
    
    Image cursore = new CaricatoreImmagini().caricaImmagine("/immagini/cursore.gif");// Immagine del cursore
    /**
     * The hotspot (1,1) is the pixel of the cursor image that marks the click point.
     */
    Cursor mano= Toolkit.getDefaultToolkit().createCustomCursor(cursore, new Point(1,1), "mano");
    /**
     * Only slots 0..17 are filled. The random picks use nindovinelli, so they land on 0..17.
     */
    Indovinelli domand[] =new Indovinelli[20];//array di indovinelli x domande e risposte
    private Image bufferVirtuale;
    private Graphics offscreen;
    private int cordx;// coordinata x clic.
    private int cordy;//coordinata y clic.
    private int risposta;
    private JFrame f1;
    SfondoComponent base;
    SfondoComponent prima;
    SfondoComponent risposte;
    SfondoComponent domande;
    SfondoBottoni domanda;
    SfondoBottoni risp1;
    SfondoBottoni risp2;
    SfondoBottoni risp3;
    SfondoBottoni risp4;
    SfondoBottoni teste;
    SfondoBottoni inizia;
    int flag=0;
    int qualeindovinello;
    /**
     * This is the bound of Math.random()*nindovinelli and of every loop over domand, so indexes
     * 0..17 are used. Raising it past 18 would reach null slots of the array.
     */
    int nindovinelli=18;//numero indovinelli
    Font font;
    
    private int giusta;
    private int punti=0;
    private int contarisposte=0;//quante risposte sono state date
    /**
     * Reaching this many answers, right or wrong, ends the game as a win.
     */
    private int numerodomande=17;//numero domande del gioco - 1
    private int dfatta=0;//numero domande già fatte con indovinello
    /**
     * The lives value selects the head image: 3, 2, 1, then teste0 for 0.
     */
    private int vite=3;
    
    BufferedImage teste3= new CaricatoreImmagini().caricaImmagine("/immagini/teste3.gif");
    BufferedImage teste2= new CaricatoreImmagini().caricaImmagine("/immagini/teste2.gif");
    BufferedImage teste1= new CaricatoreImmagini().caricaImmagine("/immagini/teste1.gif");
    BufferedImage teste0= new CaricatoreImmagini().caricaImmagine("/immagini/teste.gif");
    
    private Image img;
	
    private Font fontRisposte;
    
    private Font fontDomande;
    
    public disegna(JFrame f1){
        
        f1.setCursor(mano);//imposta il cursore come mano
        this.f1 = f1;

        //la seconda schermata sta tutta in domande e risposte, aggiunte a base al primo clic
        base = new SfondoComponent("");
        base.setPreferredSize(new Dimension(900,720));
        base.setLayout(new BorderLayout());
        
        prima=new SfondoComponent("paginainiziale.gif");//prima pagina
        prima.setLayout(null);//layout manuale 
        prima.setPreferredSize(new Dimension(900,720));

        //bottone di inizio sulla prima pagina
        inizia=new SfondoBottoni( "","");
        inizia.setBounds(712,587, 127, 77);
        inizia.setBorder(null);
	inizia.setOpaque(false);
	inizia.setContentAreaFilled(false);
         inizia.addActionListener(this);
        
        prima.add(inizia);
        domande=new SfondoComponent("cornicedomanda.gif");
        risposte=new SfondoComponent();
       domanda = new SfondoBottoni("");//creiamo il bottone domanda
        domande.setPreferredSize(new Dimension(900, 100));
        
        //creo array dei possibili indovinelli
        
        domand[0]=new Indovinelli("How many square metres of painted surface reaches the salon?",
                "300 sm",
                "750 sm",
                "525 sm",
                "450 sm",
                3);
        domand[1]=new Indovinelli("How many frescos are visible?",
                "7",
                "5",
                "8",
                "6",
                1);
        domand[2]=new Indovinelli("How do you read the salon?",
                "From right to left",
                "From the top to the bottom",
                "From left to right",
                "From the bottom to the top",
                1);
        domand[3]=new Indovinelli("How is divided each area?",
                "Three vertical bands",
                "Two vertical bands ",
                "Two horizontal bands",
                "Three horizontal bands",
                4);
         domand[4]=new Indovinelli("What is portrayed in the Middle?",
                "Triomph of the goddes",
                "Zodiac signs",
                "Scenes of life",
                "Borso d\u2019Este in scenes of life ",
                2);
         domand[5]=new Indovinelli("In which month was proclamation of Borso d'Este in Ferrara",
                 "September",
                 "December",
                 "April",
                 "January",
                 4);
         domand[6]=new Indovinelli("Which wall is preserved better?",
                 "North wall",
                 "East wall",
                 "South wall",
                 "West wall",
                 2);
         domand[7]=new Indovinelli("Which months are represented in the East wall?",
                 "December, January and February",
                 "March, April and June",
                 "March, April and May",
                 "April, May and November",
                 3);
         domand[8]=new Indovinelli("How many paintings do have Borso d'Este's face?",
                 "4",
                 "7",
                 "1",
                 "In all paintings",
                 4);
  domand[9]=new Indovinelli("Who was the author of the frescos of March, April and May?",
                 "Francesco del Cossa",
                 "Ercole de\u2019 Roberti",
                 "Master of wide-eyed",
                 "Gherardo di Andrea Fiorini",
                 1);
         domand[10]=new Indovinelli("What is the color of Borso d'Este horse?",
                 "Black",
                 "Brown",
                 "White",
                 "Brown stains and white",
                 3);
         domand[11]=new Indovinelli("Which animal Tang goddess in August?",
                 "Lion",
                 "Griffin",
                 "Swan",
                 "Dragon",
                 4);
         domand[12]=new Indovinelli("How many rabbits are there in triumph in April?",
                 "7",
                 "8",
                 "4",
                 "10",
                 2);
         domand[13]=new Indovinelli("Which animal Tang goddes in July?",
                 "Lion",
                 "Swan",
                 "Griffin",
                 "Horse",
                 1);
       domand[14]=new Indovinelli("How many horses are there in triumph in May?",
                 "2",
                 "5",
                 "8",
                 "4",        
                 4);
       domand[15]=new Indovinelli("Who are the women in the background in may? ",
                 " Women ",
                 " Muse ",
                 " Princess ",
                 " Angels ",
                 2);
       domand[16]=new Indovinelli("How many children are on the bandwagon in March?",
                  "3",
                 "4",
                 "2",
                 "7" ,
                 1);
       domand[17]=new Indovinelli("Who are the characters that they mate in September? ",
                  " Apollo and Aphrodite ",
                 " Mars and Diana ",
                 " Mars and Ilia ",
                 " Zeus and Aphrodite",
                 3);

        fontRisposte=new Font("Calibri", Font.BOLD | Font.ITALIC, 20);
        fontDomande=new Font("Calibri", Font.BOLD | Font.ITALIC, 30);
        // This first pick is shown behind the start page but is never marked gia. The click on
        // inizia replaces it before the player sees it.
        qualeindovinello=(int)(Math.random()*nindovinelli);//qualeindovinello genera gli indovinelli random
        domanda.setForeground(Color.white); 
        domanda.setBounds(0, 0, 900, 100);
        
        domanda.setText(domand[qualeindovinello].titolo);
        domande.add(domanda);//aggiungiamo la domanda al suo pannello
        domande.setCursor(mano);
        domande.setLayout(new BorderLayout());
       
        domanda.setBorder(null);
	domanda.setOpaque(false);
	domanda.setContentAreaFilled(false);
        domanda.setFont(fontDomande);
        
        //bottoni delle risposte dell'indovinello scelto
        risp1=new SfondoBottoni(domand[qualeindovinello].risp1,"cornicerisposta.gif");
        risp2=new SfondoBottoni(domand[qualeindovinello].risp2,"cornicerisposta.gif");
        risp3=new SfondoBottoni(domand[qualeindovinello].risp3,"cornicerisposta.gif");
        risp4=new SfondoBottoni(domand[qualeindovinello].risp4,"cornicerisposta.gif");
		   
	risp1.addActionListener(this);
        risp2.addActionListener(this);
        risp3.addActionListener(this);
        risp4.addActionListener(this);
	
	risp1.setFont(fontRisposte);
	risp1.setForeground(Color.white);
	risp2.setFont(fontRisposte);
	risp2.setForeground(Color.white);
        
	risp3.setFont(fontRisposte);
	risp3.setForeground(Color.white);
	risp4.setFont(fontRisposte);
	risp4.setForeground(Color.white);
        
        risp1.setBorder(null);
	risp1.setOpaque(false);
	risp1.setContentAreaFilled(false);
        
        risp2.setBorder(null);
	risp2.setOpaque(false);
	risp2.setContentAreaFilled(false);
        
        risp3.setBorder(null);
	risp3.setOpaque(false);
	risp3.setContentAreaFilled(false);
        
        risp4.setBorder(null);
	risp4.setOpaque(false);
	risp4.setContentAreaFilled(false);
	
        //posizione manuale dei bottoni
        risp1.setBounds(100,100, 300, 150);
        risp2.setBounds(480,100, 300, 150);
        risp3.setBounds(100,400,300,150);
        risp4.setBounds(480,400, 300, 150);
        
        risposte.add(risp1);
        risposte.add(risp2);
        risposte.add(risp3);
        risposte.add(risp4);
        risposte.setLayout(null);
        teste=new SfondoBottoni("");
        teste.setIcon(new ImageIcon(teste3));
        teste.setBounds(20,0, 320, 250);
        teste.setBorder(null);
	teste.setOpaque(false);
	teste.setContentAreaFilled(false);
        teste.setFont(fontRisposte);
        teste.setForeground(Color.white);
        risposte.add(teste);
        
        // The start page is the only child of base until the first click swaps in domande and
        // risposte.
        base.add(prima, BorderLayout.CENTER);
        
        // pack sizes the frame from the 900x720 preferred size, and setSize then fixes it to the
        // same value.
        f1.getContentPane().add(base);//inizia tutto da prima
        f1.pack();
        f1.setSize(900,720);
        f1.setVisible(true);//mostra
    
        }

    @Override
    public void keyTyped(KeyEvent ke) {
        
    }

    @Override
    public void keyPressed(KeyEvent ke) {
        
    }

    @Override
    public void keyReleased(KeyEvent ke) {
        
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        
        cordx = getX();
        cordy = getY();
        
    }

    @Override
    public void mousePressed(MouseEvent me) {
        
    }

    @Override
    public void mouseReleased(MouseEvent me) {
        
    }

    @Override
    public void mouseEntered(MouseEvent me) {
        
    }

    @Override
    public void mouseExited(MouseEvent me) {
        
    }
    
    //questo fa tutto al clic
    @Override
    public void actionPerformed(ActionEvent ae) {//evento , il bottone associato cliccato
     
        Object premuto =ae.getSource();
        
                // The start button and the four answer buttons all run the same flow. Every click
                // rebuilds base, which is harmless after the first one because prima is already
                // removed.
                if(premuto==inizia||premuto==risp1 || premuto==risp2 ||premuto==risp3 || premuto==risp4){//se avviene uno di quei clic
                base.remove(prima); //rimuovi prima
                base.add(domande, BorderLayout.NORTH);//lo metto in alto
                base.add(risposte);//risposte centrali
                base.revalidate();//ridisegna la schermata con i nuovi componenti
                base.repaint();
                // flag is set right before it is tested, so the block below always runs.
                flag=1;
                
                if(flag==1){
		// giusta is 1..4, matching risp1..risp4 in the order they were passed to Indovinelli.
		giusta=domand[qualeindovinello].rispgiusta;
		
	// The inizia click does not count as an answer and cannot cost a life.
	if(premuto==risp1||premuto==risp2 ||premuto==risp3 || premuto==risp4){
		contarisposte++;//il giocatore ha risposto
	}
			if(premuto==risp1&&giusta!=1){ 
			vite--;//tolgo vite
		}
			if(premuto==risp2&&giusta!=2){
			vite--;
			}
			if(premuto==risp3&&giusta!=3){
			vite--;
			}
			if(premuto==risp4&&giusta!=4){
			vite--;
			}
			
			//sistemo img
			if(vite==4){
				vite--;//serve x mostrare l'img giusta alla ripartenza, cioe 4 vite sono 3
			}
			if(vite==3){
				teste.setDisabledSelectedIcon(new ImageIcon(teste3));
				teste.setIcon(new ImageIcon(teste3));
			}else if(vite==2){
				teste.setIcon(new ImageIcon(teste2));
                        }else if(vite==1){
				teste.setIcon(new ImageIcon(teste1));
			}else{
				 teste.setIcon(new ImageIcon(teste0));
			}
			
		        // Game over is handled up to and including the final answer.
		        if(vite==0){
			   if(contarisposte<=numerodomande){
			   // The current riddle is kept, so the next click is still graded against it. That
			   // click is counted as answer 1 of the new game.
			   domanda.setText("GAME OVER");//risposte diventano tutte "ritenta"
			   risp1.setText("RETRY");
			   risp2.setText("RETRY");
			   risp3.setText("RETRY");
			   risp4.setText("RETRY");
			
                                punti=0;//azzero
                                vite=3;//ripristino vite
                                // This sets vite to 4 on purpose, for the adjustment at the top of
                                // the next click.
                                vite++;
                                // This clears every used flag, so the new game can draw any riddle
                                // again.
                                for (int i=0;i<nindovinelli;i++){
                                
                                    domand[i].gia=false;//segna tutti gli indovinelli come non ancora fatti
                                
                                }
                                contarisposte=0;
				
				try {
                            // This sleep blocks the Swing event thread for one second, and the
                            // window does not repaint during that time.
                            Thread.sleep(1000);//faccio attendere
                        } catch (InterruptedException ex) {
                            
                        }	
				
			}
			
		}else{//se vite!=0
			//cambio domanda, aggiorna tutto l'indovinello
					
					//controllo risposte giuste
                                         if(premuto==risp1&&giusta==1){
					 // Each right answer is worth 10 points. The inizia click matches none of
					 // these checks and scores nothing.
					 punti=punti+10;
					 
					}
					 if(premuto==risp2&&giusta==2){
					 punti=punti+10;
					 
					}
					 if(premuto==risp3&&giusta==3){
					 punti=punti+10;
					 
					}
					 if(premuto==risp4&&giusta==4){
					 punti=punti+10;
					 
					}
					// The count includes wrong answers, so a player who keeps at least one life
					// wins after numerodomande answers.
					if(contarisposte==numerodomande){//endgame, ha risposto a tt le domande
					
					domanda.setText("YOU WIN!!!!!");
                                        // The listeners are removed below, so the answer buttons
                                        // stop reacting. Only a restart of the program starts a
                                        // new game.
                                        risp1.setText("YOU WIN!!!");
                                        risp2.setText("YOU WIN!!!");
                                        risp3.setText("YOU WIN!!!");
                                        risp4.setText("YOU WIN!!!");
                                        repaint();//forza
                                        risp1.removeActionListener(this);
                                        risp2.removeActionListener(this);
                                        risp3.removeActionListener(this);
                                        risp4.removeActionListener(this);
					
					}else {
							
                                                // This counts how many of the 18 drawable riddles
                                                // are already marked as used.
                                                dfatta=0;//numero domande gia fatte
							
								for (int i=0;i<nindovinelli;i++){
								
									if(domand[i].gia==true){
                                                                        dfatta=dfatta+1;
								
									}
								
								}
							
								// The flags are cleared once 16 or more are used, so at least 2
								// riddles are always free. The while loop below therefore always
								// ends. For example, with 15 used, 3 remain free, and on the next
								// round the reset triggers.
								if(dfatta>=nindovinelli-2){//se le domande fatte sono maggiori delle possibili-2 resetta le domande gia avvenute
								
									for (int i=0;i<nindovinelli;i++){
								
									domand[i].gia=false;
								
									}
								
								}
								
									///**********                  GENERATORE DOMANDE E RISPOSTE CASUALI
									while(domand[(qualeindovinello=(int)(Math.random()*nindovinelli))].gia!=false);//finche l'indovinello scelto e gia stato fatto
									
										// Marking the riddle here is what keeps it from being
										// drawn again until the next reset.
										domand[qualeindovinello].gia=true;//segnalo che ho appena scelto quell'indovinello
										domanda.setText(domand[qualeindovinello].titolo);
										risp1.setText(domand[qualeindovinello].risp1);
										risp2.setText(domand[qualeindovinello].risp2);
										risp3.setText(domand[qualeindovinello].risp3);
										risp4.setText(domand[qualeindovinello].risp4);
					}
			
		}
                }
		  
                }
            }
                    
}
