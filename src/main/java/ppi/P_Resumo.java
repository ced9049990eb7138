/*
 * Builds a fixed-layout Swing internal frame for a closing summary page, made of a title bar, a
 * read-only project panel and a request panel holding type checkboxes, amounts, a calendar, two
 * text areas and action buttons. The constructor runs initialize, which builds the whole component
 * tree through lazy getters and then records in origem where the first text area starts. After
 * that, mostra_Caixas shows or hides the text areas, moves them and the button row up or down from
 * origem, and stores the resulting height in h for getPreferredSize. Printing needs print_page
 * before print, because only print_page creates the handler that print uses. Page data is read
 * from the register returned by getCBRegisto, which the type checkboxes, clear_page and validar_pg
 * also call.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Absolute-positioned page: every component gets explicit bounds and every panel uses a null
 * layout, so moving or resizing anything means editing its Rectangle here or its Y in
 * mostra_Caixas.
 */
public class P_Resumo extends javax.swing.JInternalFrame implements Pagina_Base  {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Created fresh on each print_page call and read by print, so print only works after
	 * print_page has run at least once.
	 */
	CHPrint print_handler;
	
	private javax.swing.JPanel jContentPane = null;
	private javax.swing.JPanel jPanel_Titulo = null;
	private javax.swing.JPanel jPanel_Projecto = null;
	private javax.swing.JLabel jLabel_nProj = null;
	private javax.swing.JLabel jLabel_Promotor = null;
	private javax.swing.JTextField jTextField_nProj = null;
	private javax.swing.JTextField jTextField_NIF = null;
	private javax.swing.JTextField jTextField_Promotor = null;
	private javax.swing.JPanel jPanel_Pedido = null;
	private javax.swing.JLabel jLabel_AnoFim = null;
	private javax.swing.JTextField jTextField_AnoConc = null;
	private javax.swing.JLabel jLabel_AnoPos = null;
	private javax.swing.JLabel jLabel_AnoReal = null;
	private javax.swing.JTextField jTextField_AnoPos = null;
	private javax.swing.JTextField jTextField_AnoReal = null;
	private javax.swing.JLabel jLabel_Tipo = null;  //  @jve:decl-index=0:visual-constraint="60,18"
	private javax.swing.JCheckBox jCheckBox_TipoPTEI = null;		
	private javax.swing.JCheckBox jCheckBox_TipoPTEP = null;	
	/**
	 * Built eagerly and never placed on a panel, but it belongs to jButtonGroup_TipoPTE. Since a
	 * ButtonGroup always keeps one member selected once a choice has been made, selecting this
	 * hidden box is how both visible type checkboxes can be unticked again.
	 */
	public javax.swing.JCheckBox jCheckBox_TipoPTE_Clear = new JCheckBox();		
	/**
	 * Makes the two visible type checkboxes mutually exclusive together with the hidden clear box.
	 */
	private javax.swing.ButtonGroup jButtonGroup_TipoPTE = null;
	private javax.swing.JLabel jLabel_Num = null;
	private javax.swing.JTextField jTextField_Num = null;
	private javax.swing.JLabel jLabel_Seccao1 = null;  //  @jve:decl-index=0:visual-constraint="60,18"
	private javax.swing.JLabel jLabel_Investimento1 = null;  //  @jve:decl-index=0:visual-constraint="60,18"
	private javax.swing.JLabel jLabel_Elegivel1 = null;  //  @jve:decl-index=0:visual-constraint="60,18"
	private javax.swing.JLabel jLabel_Certificado1 = null;  //  @jve:decl-index=0:visual-constraint="60,18"
	private javax.swing.JLabel jLabel_Aprovado = null;
	private javax.swing.JLabel jLabel_Apresentado = null;
	private javax.swing.JLabel jLabel_ApresentadoPerc = null;
	private javax.swing.JButton jButton_Guardar = null;
	private javax.swing.JButton jButton_Validar = null;
    private javax.swing.JButton jButton_Submeter = null;
	private javax.swing.JButton jButton_Voltar = null;
	private javax.swing.JLabel jLabel_Contrato = null;
	private javax.swing.JTextField jTextField_nContrato = null;
	private javax.swing.JTextField jTextField_Investimento = null;
	private javax.swing.JTextField jTextField_ElegivelNC = null;
	private javax.swing.JTextField jTextField_Elegivel = null;
	private javax.swing.JTextField jTextField_Incentivo = null;
	private javax.swing.JTextField jTextField_InvAc = null;
	private javax.swing.JTextField jTextField_InvAcPerc = null;
	private javax.swing.JTextField jTextField_ElegAc = null;
	private javax.swing.JTextField jTextField_ElegAcPerc = null;
	private javax.swing.JTextField jTextField_CertAc = null;
	private javax.swing.JTextField jTextField_CertAcPerc = null;
	private javax.swing.JTextField jTextField_Medida = null;
	private javax.swing.JTextField jTextField_Aviso = null;
	private javax.swing.JTextField jTextField_Natureza = null;
	private javax.swing.JTextField jTextField_Situacao = null;
	private javax.swing.JLabel jLabel_Apreciacao = null;
	private javax.swing.JScrollPane jScrollPane_Apreciacao = null;
	private javax.swing.JTextArea jTextArea_Apreciacao = null;
	public javax.swing.JLabel jLabel_Cumprimento = null;
	private javax.swing.JScrollPane jScrollPane_Cumprimento = null;
	private javax.swing.JTextArea jTextArea_Cumprimento = null;
	private javax.swing.JButton jButton_PDF = null;
	private javax.swing.JButton jButton_FilePromotor = null;
	
	private javax.swing.JLabel jLabel_Calend_Inicio = null;
	private javax.swing.JLabel jLabel_Calend_Fim = null;
	private javax.swing.JLabel jLabel_Calend_Contrato = null;
	private javax.swing.JLabel jLabel_Calend_Realizado = null;
	private javax.swing.JTextField jTextField_Calend_Contr_Inicio = null;
	private javax.swing.JTextField jTextField_Calend_Contr_Fim = null;
	private javax.swing.JTextField jTextField_Calend_Real_Inicio = null;
	private javax.swing.JTextField jTextField_Calend_Real_Fim = null;
	
	/**
	 * Y of jLabel_Apreciacao inside jPanel_Pedido, read once in initialize (214 with the bounds
	 * below). It is the starting point from which mostra_Caixas restacks the text areas and
	 * buttons.
	 */
	private int origem;
	/**
	 * Frame height reported by getPreferredSize. It keeps this starting value until mostra_Caixas
	 * rewrites it from the current layout.
	 */
	private int h=842; // altura total
	/**
	 * All three fields are built hidden at the same bounds (628, 79). Of the three, only AnoPre is
	 * added to jPanel_Pedido by this class.
	 */
	private JTextField jTextField_AnoPre = null;
	private JTextField jTextField_AnoCand = null;
	private JTextField jTextField_SIACTips = null;
	


	/**
	 * Builds the full component tree at once. h stays at its starting value until mostra_Caixas is
	 * called.
	 */
	public P_Resumo() {
		super();
		initialize();		
	}
	
	 /**
	  * The width is fixed at 780. The height follows h, so after mostra_Caixas hides a text area
	  * the containing view can shrink to the page's real content.
	  */
	 public Dimension getPreferredSize() {
	      return new Dimension(780, h);
    }	
	
	/**
	 * Moves a component vertically only: X and size are kept, and the new Y is relative to the
	 * component's parent panel.
	 */
	private void set_horizontal_location(javax.swing.JComponent j, int y){
	    j.setLocation(j.getX(), y);
	}
	
	/**
	 * Shows or hides the optional boxes and then re-lays out everything below the summary rows.
	 * Worked case with both areas visible: y starts at origem 214 and passes the appreciation
	 * block (214+18+148+20 = 400). The compliance label goes to 400 and its pane to 418, then y
	 * becomes 400+18+148+20 = 586. The buttons sit at 586 and y becomes 586+22+16 = 624, so h =
	 * 156+624+60 = 840. With both areas hidden, the buttons sit at 214 and h = 156+252+60 = 468.
	 */
	public void mostra_Caixas(boolean vale, boolean sama, boolean at, boolean idt, boolean siac, boolean cviva){
		
		// A register must already be loaded, because the result of getCBRegisto is dereferenced
		// directly. The number row is shown only when the stored "num" value is non-empty.
		String numero = getCBRegisto().getByName("num").v;
	    jLabel_Num.setVisible(numero.length()>0);
	    jTextField_Num.setVisible(numero.length()>0);

		// The appreciation area is hidden when any one of vale, idt or cviva is set. The
		// compliance area below is hidden only by at.
		jLabel_Apreciacao.setVisible(!(vale || idt || cviva));
		jScrollPane_Apreciacao.setVisible(!(vale || idt || cviva));
		jLabel_Cumprimento.setVisible(!(at));
		jScrollPane_Cumprimento.setVisible(!(at));
		
		// The title takes the siac wording when siac is set, and the default wording otherwise.
		if(siac){
			jLabel_Cumprimento.setText("Cumprimento das Condicionantes e Obrigações Contratuais");
		}else{
			jLabel_Cumprimento.setText("Cumprimento de condicionantes de execução referidas na Decisão de Financiamento");
		}
		
		// All Y values in the rest of this method are relative to jPanel_Pedido, starting from the
		// recorded origem.
		int y=origem; 
		// salta a apreciação, se esta for visível
		if(!(vale || idt || cviva)){
			y+=jLabel_Apreciacao.getHeight()+jScrollPane_Apreciacao.getHeight()+20;
		}
		// salta o cumprimento, se for visível
		set_horizontal_location(jLabel_Cumprimento, y); 
		// The compliance label is always moved to y, even when hidden, and its scroll pane sits
		// directly under it. Only the advance of y below depends on whether they are visible.
		set_horizontal_location(jScrollPane_Cumprimento, y+jLabel_Cumprimento.getHeight());		
		if(!(at)){
			y+=jLabel_Cumprimento.getHeight()+jScrollPane_Cumprimento.getHeight()+20;
		} 
		
		// posiciona os botoes
		set_horizontal_location(jButton_FilePromotor, y);
		set_horizontal_location(jButton_PDF, y);
		set_horizontal_location(jButton_Validar, y);
		set_horizontal_location(jButton_Submeter, y);
		set_horizontal_location(jButton_Voltar, y);
		set_horizontal_location(jButton_Guardar, y);
		// The row height comes from the Promotor button (22) plus a bottom gap of 16, and it
		// applies to the whole row because all six buttons share one Y.
		y+= jButton_FilePromotor.getHeight()+16;
		// The request panel is resized to end just below the button row, so its border follows the
		// shown content.
		jPanel_Pedido.setSize(jPanel_Pedido.getWidth(), y);
		// jPanel_Pedido sits at Y 156 within the content pane, and 60 pixels of bottom margin are
		// added below it.
		h= jPanel_Pedido.getY() + y + 60;
		// Asks Swing to lay out again so that containers pick up the new preferred height from
		// getPreferredSize.
		revalidate();
	}
	
	/**
	 * The initial size of 800x1500 is only a starting frame size; the height that counts later
	 * comes from getPreferredSize.
	 */
	private void initialize() {
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		// Lifts the maximum-size limit to Integer.MAX_VALUE in both directions.
		this.setMaximumSize(new Dimension(2147483647, 2147483647));
		// This must run after getJContentPane: until jPanel_Pedido is built, jLabel_Apreciacao is
		// still null.
		origem=jLabel_Apreciacao.getY();
	}
	
	/**
	 * White absolute-layout pane holding three panels stacked at X 45, 700 wide: the title at Y 25
	 * (height 30), the project panel at Y 65 (height 80) and the request panel at Y 156.
	 */
	private javax.swing.JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new javax.swing.JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.WHITE);
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_Projecto(), null);
			jContentPane.add(getJPanel_Pedido(), null);
		}
		return jContentPane;
	}

	/**
	 * A medium-green bar with the page title in white title font, inset by 11 pixels.
	 */
	private javax.swing.JPanel getJPanel_Titulo() {
		if (jPanel_Titulo == null) {
			
			javax.swing.JLabel titulo = new javax.swing.JLabel();
			titulo.setForeground(ppiFrame.letra_branca);
			titulo.setText("Encerramento");
			titulo.setFont(ppiFrame.letra_titulo);
			titulo.setBounds(new Rectangle(11, 3, 606, 24));
			titulo.setBorder(null);
			
			jPanel_Titulo = new javax.swing.JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
			jPanel_Titulo.add(titulo, null);
			
		}
		return jPanel_Titulo;
	}
	
	 /**
	  * Each call replaces any earlier handler with a new CHPrint bound to this page. The header is
	  * built from the caption registered for "Resumo", and the footer uses the main frame's title;
	  * the fields are assigned after start() and before print_page() is called.
	  */
	 public void print_page(){
		String caption = ppiApp.Paginas.getCaption("Resumo");
		print_handler=new CHPrint(this);
		print_handler.start();
		print_handler.margem_y = 50;
		print_handler.header=_lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}
	
	 /**
	  * Has the java.awt.print.Printable callback signature and returns whatever the handler built
	  * in print_page returns for the requested page index.
	  */
	 public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g,pf,pageIndex);
	}
	 	 
	/**
	 * Follows FPP.pp, then dpp, then resumo, and returns null as soon as any link in that chain is
	 * missing. Otherwise the stored registo is cast to CBRegisto_Resumo.
	 */
	private CBRegisto_Resumo getCBRegisto(){
		if(FPP.pp == null || FPP.pp.dpp == null || FPP.pp.dpp.resumo==null){
			return null;			
		}else{
			return (CBRegisto_Resumo) FPP.pp.dpp.resumo.registo;
		}			
	}
	
	/**
	 * Clears the page's data through the register, so a register must be loaded.
	 */
	public void clear_page(){
		((CBRegisto_Resumo) getCBRegisto()).Clear();
	}
	
	/**
	 * The returned group is named after the page caption and contains the group produced by the
	 * register's own validar call.
	 */
	public CHValid_Grp validar_pg(){		
		// cria um grupo de validação
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("Resumo"));		
		
		grp.add_grp(((CBRegisto_Resumo) getCBRegisto()).validar(null));
		
		return grp;
	}	

	/**
	 * Read-only header with two rows: project number, the hidden fields and the contract at Y 16,
	 * then the identifier and the promoter name at Y 44. All labels use bold grey text in a left
	 * column at X 30.
	 */
	private javax.swing.JPanel getJPanel_Projecto() {
		if (jPanel_Projecto == null) {
			
			jLabel_Contrato = new javax.swing.JLabel();
			jLabel_Contrato.setBounds(new Rectangle(426, 16, 57, 18));
			jLabel_Contrato.setText("Contrato");
			jLabel_Contrato.setFont(ppiFrame.letra_bold);
			jLabel_Contrato.setForeground(ppiFrame.letra_cinza);
			
			jLabel_Promotor = new javax.swing.JLabel();
			jLabel_Promotor.setBounds(new Rectangle(30, 44, 74, 18));
			jLabel_Promotor.setText("Promotor");
			jLabel_Promotor.setFont(ppiFrame.letra_bold);
			jLabel_Promotor.setForeground(ppiFrame.letra_cinza);

			jLabel_nProj = new javax.swing.JLabel();
			jLabel_nProj.setBounds(new Rectangle(30, 16, 74, 18));
			jLabel_nProj.setText("Projeto");
			jLabel_nProj.setFont(ppiFrame.letra_bold);     
			jLabel_nProj.setForeground(ppiFrame.letra_cinza);
			jPanel_Projecto = new javax.swing.JPanel();
			jPanel_Projecto.setLayout(null);
			jPanel_Projecto.setBounds(new Rectangle(45, 65, 700, 80));
			jPanel_Projecto.setOpaque(false);
			jPanel_Projecto.setBorder(ppiFrame.panel_border);
			
			jPanel_Projecto.add(jLabel_nProj, null);
			jPanel_Projecto.add(jLabel_Promotor, null);
			jPanel_Projecto.add(getJTextField_nProj(), null);
			
			// These four fields are added at Y 16, stepping 52 pixels apart from X 156, but each
			// one starts hidden. They take no visible space unless other code makes them visible.
			jPanel_Projecto.add(getJTextField_Medida(), null);
			jPanel_Projecto.add(getJTextField_Aviso(), null);
			jPanel_Projecto.add(getJTextField_Natureza(), null);
			jPanel_Projecto.add(getJTextField_Situacao(), null);
			
			jPanel_Projecto.add(getJTextField_NIF(), null);
			jPanel_Projecto.add(getJTextField_Promotor(), null);
			jPanel_Projecto.add(jLabel_Contrato, null);
			jPanel_Projecto.add(getJTextField_nContrato(), null);
		}
		return jPanel_Projecto;
	}
	
	/**
	 * Shared pattern of the display fields in this class: not focusable, so the user cannot type
	 * into them, with a pale fixed background and grey text. Each getter creates its field on the
	 * first call and returns the same instance afterwards.
	 */
	public javax.swing.JTextField getJTextField_nProj() {
		if (jTextField_nProj == null) {
			jTextField_nProj = new javax.swing.JTextField();
			jTextField_nProj.setBounds(new Rectangle(104, 16, 50, 18));
			jTextField_nProj.setBorder(ppiFrame.tf_border);
			jTextField_nProj.setFocusable(false);
			jTextField_nProj.setFont(ppiFrame.letra);
			jTextField_nProj.setBackground(new Color(247, 250, 231));
			jTextField_nProj.setForeground(ppiFrame.letra_cinza);
			jTextField_nProj.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_nProj;
	}
	/**
	 * Hidden at creation; see the note where the project panel adds it.
	 */
	public javax.swing.JTextField getJTextField_Medida() {
		if (jTextField_Medida == null) {
			jTextField_Medida = new javax.swing.JTextField();
			jTextField_Medida.setBounds(new Rectangle(156, 16, 50, 18));
			jTextField_Medida.setBorder(ppiFrame.tf_border);
			jTextField_Medida.setFocusable(false);
			jTextField_Medida.setFont(ppiFrame.letra);
			jTextField_Medida.setBackground(new Color(247, 250, 231));
			jTextField_Medida.setForeground(ppiFrame.letra_cinza);
			
			jTextField_Medida.setVisible(false);
  		}
		return jTextField_Medida;
	}
	public javax.swing.JTextField getJTextField_Aviso() {
		if (jTextField_Aviso == null) {
			jTextField_Aviso = new javax.swing.JTextField();
			jTextField_Aviso.setBounds(new Rectangle(208, 16, 50, 18));
			jTextField_Aviso.setBorder(ppiFrame.tf_border);
			jTextField_Aviso.setFocusable(false);
			jTextField_Aviso.setFont(ppiFrame.letra);
			jTextField_Aviso.setBackground(new Color(247, 250, 231));
			jTextField_Aviso.setForeground(ppiFrame.letra_cinza);
			jTextField_Aviso.setVisible(false);
		}
		return jTextField_Aviso;
	}
	public javax.swing.JTextField getJTextField_Natureza() {
		if (jTextField_Natureza == null) {
			jTextField_Natureza = new javax.swing.JTextField();
			jTextField_Natureza.setBounds(new Rectangle(260, 16, 50, 18));
			jTextField_Natureza.setBorder(ppiFrame.tf_border);
			jTextField_Natureza.setFocusable(false);
			jTextField_Natureza.setFont(ppiFrame.letra);
			jTextField_Natureza.setBackground(new Color(247, 250, 231));
			jTextField_Natureza.setForeground(ppiFrame.letra_cinza);
			jTextField_Natureza.setVisible(false);
		}
		return jTextField_Natureza;
	}
	public javax.swing.JTextField getJTextField_Situacao() {
		if (jTextField_Situacao == null) {
			jTextField_Situacao = new javax.swing.JTextField();
			jTextField_Situacao.setBounds(new Rectangle(312, 16, 50, 18));
			jTextField_Situacao.setBorder(ppiFrame.tf_border);
			jTextField_Situacao.setFocusable(false);
			jTextField_Situacao.setFont(ppiFrame.letra);
			jTextField_Situacao.setBackground(new Color(247, 250, 231));
			jTextField_Situacao.setForeground(ppiFrame.letra_cinza);
			jTextField_Situacao.setVisible(false);
		}
		return jTextField_Situacao;
	}	
	/**
	 * Placed right after the Promotor label, with the promoter name field continuing at X 175 on
	 * the same row.
	 */
	public javax.swing.JTextField getJTextField_NIF() {
		if (jTextField_NIF == null) {
			jTextField_NIF = new javax.swing.JTextField();
			jTextField_NIF.setBounds(new Rectangle(104, 44, 68, 18));
			jTextField_NIF.setBorder(ppiFrame.tf_border);
			jTextField_NIF.setFocusable(false);
			jTextField_NIF.setFont(ppiFrame.letra);
			jTextField_NIF.setBackground(new Color(247, 250, 231));
			jTextField_NIF.setForeground(ppiFrame.letra_cinza);
			jTextField_NIF.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_NIF;
	}
	/**
	 * The widest display field (470 pixels), giving the name the rest of the row.
	 */
	public javax.swing.JTextField getJTextField_Promotor() {
		if (jTextField_Promotor == null) {
			jTextField_Promotor = new javax.swing.JTextField();
			jTextField_Promotor.setBounds(new Rectangle(175, 44, 470, 18));
			jTextField_Promotor.setBorder(ppiFrame.tf_border);
			jTextField_Promotor.setFocusable(false);
			jTextField_Promotor.setFont(ppiFrame.letra);
			jTextField_Promotor.setBackground(new Color(247, 250, 231));
			jTextField_Promotor.setForeground(ppiFrame.letra_cinza);
		}
		return jTextField_Promotor;
	}
	
	/**
	 * Body of the page laid out as a grid. Type checkboxes and year labels are at Y 16, 38 and 60,
	 * the number at 63 and the section header at 94. Column headers sit at Y 111: Aprovado 186,
	 * Apresentado 292, % 390, Previsto 526, Realizado 606. The Investimento, Elegível and
	 * Certificado rows are at 127, 149 and 171, the two text areas start at 214 and 402, and the
	 * buttons at 588.
	 */
	private javax.swing.JPanel getJPanel_Pedido() {
		if (jPanel_Pedido == null) {

			jLabel_Cumprimento = new javax.swing.JLabel();
			jLabel_Cumprimento.setBounds(new Rectangle(30, 402, 648, 18));
			jLabel_Cumprimento.setText("Cumprimento de condicionantes de execução referidas na Decisão de Financiamento");
			jLabel_Cumprimento.setFont(ppiFrame.letra_bold);
			jLabel_Cumprimento.setForeground(ppiFrame.letra_cinza);
			
			jLabel_Apreciacao = new javax.swing.JLabel();
			jLabel_Apreciacao.setBounds(new Rectangle(30, 214, 648, 18));
			jLabel_Apreciacao.setText("Apreciação Global da Execução do Projeto e Justificação dos Desvios");
			jLabel_Apreciacao.setFont(ppiFrame.letra_bold);
			jLabel_Apreciacao.setForeground(ppiFrame.letra_cinza);
			
			jLabel_Apresentado = new javax.swing.JLabel();
			jLabel_Apresentado.setBounds(new Rectangle(292, 111, 94, 16));
			jLabel_Apresentado.setText("Apresentado");
			jLabel_Apresentado.setFont(ppiFrame.letra);
			jLabel_Apresentado.setForeground(ppiFrame.letra_cinza);
			jLabel_Apresentado.setHorizontalAlignment(javax.swing.JLabel.CENTER);
			
		    jLabel_ApresentadoPerc = new javax.swing.JLabel();
			jLabel_ApresentadoPerc.setBounds(new Rectangle(390, 111, 40, 16));
			jLabel_ApresentadoPerc.setText("%");
			jLabel_ApresentadoPerc.setFont(ppiFrame.letra);
			jLabel_ApresentadoPerc.setForeground(ppiFrame.letra_cinza);
			jLabel_ApresentadoPerc.setHorizontalAlignment(javax.swing.JLabel.CENTER);			
			
			jLabel_Aprovado = new javax.swing.JLabel();
			jLabel_Aprovado.setBounds(new Rectangle(186, 111, 94, 16));
			jLabel_Aprovado.setText("Aprovado");
			jLabel_Aprovado.setFont(ppiFrame.letra);
			jLabel_Aprovado.setForeground(ppiFrame.letra_cinza);
			jLabel_Aprovado.setHorizontalAlignment(javax.swing.JLabel.CENTER);
			
			jLabel_Certificado1 = new javax.swing.JLabel();
			// Wider than the other row labels (208 from X 74, so up to 282), because this row has
			// no value in the Aprovado column at 186 to 280 and the dotted leader runs across that
			// gap.
			jLabel_Certificado1.setBounds(new Rectangle(74, 171, 208, 18));
			jLabel_Certificado1.setText("Elegível Certificado . . . . . . . . . . . . . . . .");
			jLabel_Certificado1.setFont(ppiFrame.letra);
			jLabel_Certificado1.setForeground(ppiFrame.letra_cinza);
						
			jLabel_Elegivel1 = new javax.swing.JLabel();
			jLabel_Elegivel1.setBounds(new Rectangle(74, 149, 110, 18));
			jLabel_Elegivel1.setText("Elegível . . . . . . . . . .");
			jLabel_Elegivel1.setFont(ppiFrame.letra);
			jLabel_Elegivel1.setForeground(ppiFrame.letra_cinza);
						
			jLabel_Investimento1 = new javax.swing.JLabel();
			jLabel_Investimento1.setBounds(new Rectangle(74, 127, 110, 18));
			jLabel_Investimento1.setText("Investimento . . . . . .");
			jLabel_Investimento1.setFont(ppiFrame.letra);
			jLabel_Investimento1.setForeground(ppiFrame.letra_cinza);
						
			jLabel_Seccao1 = new javax.swing.JLabel();
			jLabel_Seccao1.setBounds(new Rectangle(31, 94, 135, 18));
			jLabel_Seccao1.setText("Resumo da Execução:");
			jLabel_Seccao1.setFont(ppiFrame.letra_bold);
			jLabel_Seccao1.setForeground(ppiFrame.letra_cinza);
			jLabel_Num = new javax.swing.JLabel();
			jLabel_Num.setBounds(new Rectangle(31, 63, 48, 18));
			jLabel_Num.setText("Número");
			jLabel_Num.setFont(ppiFrame.letra_bold);
			jLabel_Num.setForeground(ppiFrame.letra_cinza);
			jLabel_Tipo = new javax.swing.JLabel();
			jLabel_Tipo.setBounds(new Rectangle(31, 16, 35, 18));
			jLabel_Tipo.setText("Tipo");
			jLabel_Tipo.setFont(ppiFrame.letra_bold);
			jLabel_Tipo.setForeground(ppiFrame.letra_cinza);
			jLabel_AnoFim = new javax.swing.JLabel();
			// The year labels are right-aligned and end at X 624, just before the year fields at X
			// 628.
			jLabel_AnoFim.setBounds(new Rectangle(430, 16, 194, 18));
			jLabel_AnoFim.setText("Ano de Conclusão do Projeto");
			jLabel_AnoFim.setFont(ppiFrame.letra_bold);
			jLabel_AnoFim.setForeground(ppiFrame.letra_cinza);
			jLabel_AnoFim.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			jLabel_AnoPos = new javax.swing.JLabel();
			jLabel_AnoPos.setBounds(new Rectangle(430, 38, 194, 18));
			jLabel_AnoPos.setText("Ano Previsto Pós-Projeto");
			jLabel_AnoPos.setFont(ppiFrame.letra_bold);
			jLabel_AnoPos.setForeground(ppiFrame.letra_cinza);
			jLabel_AnoPos.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			jLabel_AnoReal = new javax.swing.JLabel();
			jLabel_AnoReal.setBounds(new Rectangle(430, 60, 194, 18));
			jLabel_AnoReal.setText("Ano Realizado Pós-Projeto");
			jLabel_AnoReal.setFont(ppiFrame.letra_bold);
			jLabel_AnoReal.setForeground(ppiFrame.letra_cinza);
			jLabel_AnoReal.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			
			// The calendar block uses Previsto and Realizado as column headers and Início and Fim
			// as row labels at X 480, on the same Y rows as the amounts.
			jLabel_Calend_Contrato = new javax.swing.JLabel();
			jLabel_Calend_Contrato.setText("Previsto");
			jLabel_Calend_Contrato.setFont(ppiFrame.letra);
			jLabel_Calend_Contrato.setHorizontalAlignment(javax.swing.JLabel.CENTER);
			jLabel_Calend_Contrato.setBounds(new Rectangle(526, 111, 72, 18));
			jLabel_Calend_Contrato.setForeground(ppiFrame.letra_cinza);
			
			jLabel_Calend_Realizado = new javax.swing.JLabel();
			jLabel_Calend_Realizado.setText("Realizado");
			jLabel_Calend_Realizado.setFont(ppiFrame.letra);
			jLabel_Calend_Realizado.setHorizontalAlignment(javax.swing.JLabel.CENTER);
			jLabel_Calend_Realizado.setBounds(new Rectangle(606, 111, 72, 18));
			jLabel_Calend_Realizado.setForeground(ppiFrame.letra_cinza);
			
			jLabel_Calend_Inicio = new javax.swing.JLabel();
			jLabel_Calend_Inicio.setText("Início");
			jLabel_Calend_Inicio.setHorizontalAlignment(javax.swing.JLabel.CENTER);
			jLabel_Calend_Inicio.setFont(ppiFrame.letra);
			jLabel_Calend_Inicio.setBounds(new Rectangle(480, 127, 46, 18));
			jLabel_Calend_Inicio.setForeground(ppiFrame.letra_cinza);
			
			jLabel_Calend_Fim = new javax.swing.JLabel();
			jLabel_Calend_Fim.setText("Fim");
			jLabel_Calend_Fim.setHorizontalAlignment(javax.swing.JLabel.CENTER);
			jLabel_Calend_Fim.setFont(ppiFrame.letra);
			jLabel_Calend_Fim.setBounds(new Rectangle(480, 149, 46, 18));
			jLabel_Calend_Fim.setForeground(ppiFrame.letra_cinza);
						
			jPanel_Pedido = new javax.swing.JPanel();
			
			jPanel_Pedido.setLayout(null);
			jPanel_Pedido.setBounds(new Rectangle(45, 156, 700, 626));
			jPanel_Pedido.setOpaque(false);
			jPanel_Pedido.setBorder(ppiFrame.panel_border);
			jPanel_Pedido.add(jLabel_AnoFim, null);
			jPanel_Pedido.add(getJTextField_AnoConc(), null);
			jPanel_Pedido.add(jLabel_AnoPos, null);
			jPanel_Pedido.add(getJTextField_AnoPos(), null);
			jPanel_Pedido.add(jLabel_AnoReal, null);
			jPanel_Pedido.add(getJTextField_AnoReal(), null);
			jPanel_Pedido.add(jLabel_Tipo, null);
			jPanel_Pedido.add(getJCheckBox_TipoPTEI(), null);
			jPanel_Pedido.add(getJCheckBox_TipoPTEP(), null);
			// This must come after both checkbox getters above, because the group adds the fields
			// directly rather than through their getters. ButtonGroup ignores a null button, so
			// calling it earlier would leave the checkboxes ungrouped.
			getJButtonGroup_TipoPTE();
			jPanel_Pedido.add(jLabel_Num, null);
			jPanel_Pedido.add(getJTextField_Num(), null);
			jPanel_Pedido.add(jLabel_Seccao1, null);
			jPanel_Pedido.add(jLabel_Investimento1, null);
			jPanel_Pedido.add(jLabel_Elegivel1, null);
			jPanel_Pedido.add(jLabel_Certificado1, null);
						
			jPanel_Pedido.add(jLabel_Aprovado, null);
			jPanel_Pedido.add(jLabel_Apresentado, null);
			jPanel_Pedido.add(jLabel_ApresentadoPerc, null);
			
			jPanel_Pedido.add(jLabel_Apreciacao, null);
			jPanel_Pedido.add(getJScrollPane_Cumprimento(), null);
			jPanel_Pedido.add(jLabel_Cumprimento, null);
			jPanel_Pedido.add(getJScrollPane_Apreciacao(), null);			
			jPanel_Pedido.add(getJButton_Guardar(), null);
			jPanel_Pedido.add(getJButton_Validar(), null);
			jPanel_Pedido.add(getJButton_Submeter(), null);
			jPanel_Pedido.add(getJButton_Voltar(), null);
			
			// The Aprovado column: the investment row uses Investimento, and the eligible row uses
			// ElegivelNC. Elegivel and Incentivo are added as well but start hidden.
			jPanel_Pedido.add(getJTextField_Investimento(), null);
			jPanel_Pedido.add(getJTextField_ElegivelNC(), null);
			jPanel_Pedido.add(getJTextField_Elegivel(), null);
			jPanel_Pedido.add(getJTextField_Incentivo(), null);
			
			// The Apresentado column at X 292 and the % column at X 390, one pair for each of the
			// rows at 127, 149 and 171.
			jPanel_Pedido.add(getJTextField_InvAc(), null);
			jPanel_Pedido.add(getJTextField_InvAcPerc(), null);
			jPanel_Pedido.add(getJTextField_ElegAc(), null);
			jPanel_Pedido.add(getJTextField_ElegAcPerc(), null);
			jPanel_Pedido.add(getJTextField_CertAc(), null);
			jPanel_Pedido.add(getJTextField_CertAcPerc(), null);
			jPanel_Pedido.add(getJButton_PDF(), null);
			
			jPanel_Pedido.add(getJButton_FilePromotor(), null);

			jPanel_Pedido.add(jLabel_Calend_Contrato, null);
			jPanel_Pedido.add(jLabel_Calend_Realizado, null);
			jPanel_Pedido.add(jLabel_Calend_Inicio, null);
			jPanel_Pedido.add(jLabel_Calend_Fim, null);
						
			// The calendar fields: the Previsto column at X 526 and the Realizado column at X 606,
			// with the start date at Y 127 and the end date at Y 149.
			jPanel_Pedido.add(getJTextField_Calend_Contr_Fim(), null);
			jPanel_Pedido.add(getJTextField_Calend_Contr_Inicio(), null);
			jPanel_Pedido.add(getJTextField_Calend_Real_Fim(), null);
			jPanel_Pedido.add(getJTextField_Calend_Real_Inicio(), null);
			
			jPanel_Pedido.add(getJTextField_AnoPre(), null);

		}
		return jPanel_Pedido;
	}	
	
	/**
	 * Year fields use the verde_disable background, unlike the pale fixed colour of the project
	 * fields. Like the others, they cannot take focus.
	 */
	public javax.swing.JTextField getJTextField_AnoConc() {
		if (jTextField_AnoConc == null) {
			jTextField_AnoConc = new javax.swing.JTextField();
			jTextField_AnoConc.setBorder(ppiFrame.tf_border);
			jTextField_AnoConc.setFont(ppiFrame.letra);
			jTextField_AnoConc.setFocusable(false);
			jTextField_AnoConc.setBackground(ppiFrame.verde_disable);
			jTextField_AnoConc.setForeground(ppiFrame.letra_cinza);
			jTextField_AnoConc.setBounds(new Rectangle(628, 16, 50, 18));
			jTextField_AnoConc.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_AnoConc;
	}
	public javax.swing.JTextField getJTextField_AnoReal() {
		if (jTextField_AnoReal == null) {
			jTextField_AnoReal = new javax.swing.JTextField();
			jTextField_AnoReal.setBorder(ppiFrame.tf_border);
			jTextField_AnoReal.setFont(ppiFrame.letra);
			jTextField_AnoReal.setFocusable(false);
			jTextField_AnoReal.setBackground(ppiFrame.verde_disable);
			jTextField_AnoReal.setForeground(ppiFrame.letra_cinza);
			jTextField_AnoReal.setBounds(new Rectangle(628, 60, 50, 18));
			jTextField_AnoReal.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_AnoReal;
	}
	public javax.swing.JTextField getJTextField_AnoPos() {
		if (jTextField_AnoPos == null) {
			jTextField_AnoPos = new javax.swing.JTextField();
			jTextField_AnoPos.setBorder(ppiFrame.tf_border);
			jTextField_AnoPos.setFont(ppiFrame.letra);
			jTextField_AnoPos.setFocusable(false);
			jTextField_AnoPos.setBackground(ppiFrame.verde_disable);
			jTextField_AnoPos.setForeground(ppiFrame.letra_cinza);
			jTextField_AnoPos.setBounds(new Rectangle(628, 38, 50, 18));
			jTextField_AnoPos.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_AnoPos;
	}
	/**
	 * Hidden at creation, at Y 79 under Ano Realizado.
	 */
	public javax.swing.JTextField getJTextField_AnoPre() {
		if (jTextField_AnoPre == null) {
			jTextField_AnoPre = new javax.swing.JTextField();
			jTextField_AnoPre.setBorder(ppiFrame.tf_border);
			jTextField_AnoPre.setFont(ppiFrame.letra);
			jTextField_AnoPre.setVisible(false);
			jTextField_AnoPre.setBackground(ppiFrame.verde_disable);
			jTextField_AnoPre.setForeground(ppiFrame.letra_cinza);
			jTextField_AnoPre.setBounds(new Rectangle(628, 79, 50, 18));
			jTextField_AnoPre.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_AnoPre;
	}	
	/**
	 * Same bounds and hidden state as AnoPre, but only created when this getter is called.
	 */
	public javax.swing.JTextField getJTextField_AnoCand() {
		if (jTextField_AnoCand == null) {
			jTextField_AnoCand = new javax.swing.JTextField();
			jTextField_AnoCand.setBorder(ppiFrame.tf_border);
			jTextField_AnoCand.setFont(ppiFrame.letra);
			jTextField_AnoCand.setVisible(false);
			jTextField_AnoCand.setBackground(ppiFrame.verde_disable);
			jTextField_AnoCand.setForeground(ppiFrame.letra_cinza);
			jTextField_AnoCand.setBounds(new Rectangle(628, 79, 50, 18));
			jTextField_AnoCand.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_AnoCand;
	}	
	/**
	 * Same bounds and hidden state as AnoPre, and also only created on demand.
	 */
	public javax.swing.JTextField getJTextField_SIACTips() {
		if (jTextField_SIACTips == null) {
			jTextField_SIACTips = new javax.swing.JTextField();
			jTextField_SIACTips.setBorder(ppiFrame.tf_border);
			jTextField_SIACTips.setFont(ppiFrame.letra);
			jTextField_SIACTips.setVisible(false);
			jTextField_SIACTips.setBackground(ppiFrame.verde_disable);
			jTextField_SIACTips.setForeground(ppiFrame.letra_cinza);
			jTextField_SIACTips.setBounds(new Rectangle(628, 79, 50, 18));
			jTextField_SIACTips.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_SIACTips;
	}	
	
	/**
	 * After each click, the "tipo" field of the register is checked online and then
	 * on_update("tipo") is called so that dependent data can react. Any exception is swallowed,
	 * including the one raised when no register is loaded, so the visible selection still changes.
	 */
	public javax.swing.JCheckBox getJCheckBox_TipoPTEI() {
		if (jCheckBox_TipoPTEI == null) {
			jCheckBox_TipoPTEI = new javax.swing.JCheckBox("Encerramento do Investimento");
			jCheckBox_TipoPTEI.setBounds(new Rectangle(77, 16, 220, 18));
			jCheckBox_TipoPTEI.setForeground(ppiFrame.letra_cinza);
			jCheckBox_TipoPTEI.setFont(ppiFrame.letra_bold);			
			jCheckBox_TipoPTEI.setBackground(java.awt.Color.white);
			jCheckBox_TipoPTEI.addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(ActionEvent e){
					try{
						getCBRegisto().getByName("tipo").vldOnline();
						getCBRegisto().on_update("tipo");
					}catch(Exception ex){}
				}});
		}
		return jCheckBox_TipoPTEI;
	}

	/**
	 * Sits one row below the other type checkbox (Y 38) and uses the same listener logic on the
	 * same "tipo" field.
	 */
	public javax.swing.JCheckBox getJCheckBox_TipoPTEP() {
		if (jCheckBox_TipoPTEP == null) {
			jCheckBox_TipoPTEP = new javax.swing.JCheckBox("Encerramento do Projeto");
			jCheckBox_TipoPTEP.setBounds(new Rectangle(77, 38, 220, 18));
			jCheckBox_TipoPTEP.setForeground(ppiFrame.letra_cinza);
			jCheckBox_TipoPTEP.setFont(ppiFrame.letra_bold);			
			jCheckBox_TipoPTEP.setBackground(java.awt.Color.white);
			jCheckBox_TipoPTEP.addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(ActionEvent e){
					try{
						getCBRegisto().getByName("tipo").vldOnline();
						getCBRegisto().on_update("tipo");
					}catch(Exception ex){}
				}});
		}
		return jCheckBox_TipoPTEP;
	}	
	
	/**
	 * Holds three boxes: the two visible type checkboxes and the public hidden clear box, so at
	 * most one of them is selected at a time.
	 */
	private javax.swing.ButtonGroup getJButtonGroup_TipoPTE() {
		if (jButtonGroup_TipoPTE == null) {
			jButtonGroup_TipoPTE = new javax.swing.ButtonGroup();
			jButtonGroup_TipoPTE.add(jCheckBox_TipoPTEI);
			jButtonGroup_TipoPTE.add(jCheckBox_TipoPTEP);
			jButtonGroup_TipoPTE.add(jCheckBox_TipoPTE_Clear);
		}
		return jButtonGroup_TipoPTE;
	}
	
	/**
	 * mostra_Caixas decides whether this field and its label are visible, based on whether the
	 * stored number is empty.
	 */
	public javax.swing.JTextField getJTextField_Num() {
		if (jTextField_Num == null) {
			jTextField_Num = new javax.swing.JTextField();
			jTextField_Num.setBounds(new Rectangle(81, 63, 38, 18));
			jTextField_Num.setBorder(ppiFrame.tf_border);
			jTextField_Num.setFocusable(false);
			jTextField_Num.setFont(ppiFrame.letra);
			jTextField_Num.setBackground(new Color(247, 250, 231));
			jTextField_Num.setForeground(ppiFrame.letra_cinza);
			jTextField_Num.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_Num;
	}	
		
	/**
	 * Hidden at creation. The hover border changes only while the button is enabled, but leaving
	 * the button always restores the normal border.
	 */
	public javax.swing.JButton getJButton_Guardar() {
		if (jButton_Guardar == null) {
			jButton_Guardar = new javax.swing.JButton("Guardar",ppiFrame.form_save);
			jButton_Guardar.setBounds(new Rectangle(607, 588, 71, 22));
			jButton_Guardar.setFont(ppiFrame.letra);
			jButton_Guardar.setBorder(ppiFrame.tf_border);
			jButton_Guardar.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
			jButton_Guardar.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jButton_Guardar.setBackground(new Color(228,228,228));
			jButton_Guardar.setVisible(false);
			
			jButton_Guardar.addMouseListener(new java.awt.event.MouseAdapter() {
				  public void mouseEntered(java.awt.event.MouseEvent e) {
					  if (jButton_Guardar.isEnabled()){
				        jButton_Guardar.setBorder(ppiFrame.tf_border_2);
					  }
				      }
				  public void mouseExited(java.awt.event.MouseEvent e) {      
					  jButton_Guardar.setBorder(ppiFrame.tf_border);
				      }
				    });
			
			jButton_Guardar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Sends the save to the hosting window for the current environment, with all
					// three extra flags false. When ppiApp.ambiente is neither "frame" nor
					// "applet", the click does nothing.
					if (ppiApp.ambiente.equals("frame")) {
						((ppiFrame)ppiApp.apw).jMenuFile_Save_actionPerformed(null,false,false,false);
					}else if (ppiApp.ambiente.equals("applet")) {
						((ppiApplet)ppiApp.apw).jMenuFile_Save_actionPerformed(null,false,false,false);
					}
				}
			});		
		}
		return jButton_Guardar;
	}
	
	/**
	 * Runs the application-wide validation from ppiFrame. The confirmation dialog appears only
	 * when that call returns "-"; for any other result this listener shows nothing itself.
	 */
	public javax.swing.JButton getJButton_Validar() {
		if (jButton_Validar == null) {
			jButton_Validar = new javax.swing.JButton("Validar",ppiFrame.form_vld);
			jButton_Validar.setBounds(new Rectangle(433, 588, 70, 22));
			jButton_Validar.setFont(ppiFrame.letra);
			jButton_Validar.setBorder(ppiFrame.tf_border);
			jButton_Validar.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
			jButton_Validar.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jButton_Validar.setBackground(new Color(228,228,228));

			jButton_Validar.addMouseListener(new java.awt.event.MouseAdapter() {
				  public void mouseEntered(java.awt.event.MouseEvent e) {
					  if (jButton_Validar.isEnabled()){
				        jButton_Validar.setBorder(ppiFrame.tf_border_2);
					  }
				      }
				  public void mouseExited(java.awt.event.MouseEvent e) {      
					  jButton_Validar.setBorder(ppiFrame.tf_border);
				      }
				    });			
			
			jButton_Validar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if(ppiFrame.jMenuAccoes_Validar_actionPerformed(e).equals("-")){
						JOptionPane.showMessageDialog(null, "Não foram detetados erros.","Validações Globais",JOptionPane.INFORMATION_MESSAGE);
					}
				}
			});			
		}
		return jButton_Validar;
	}
	
	/**
	 * Runs the same global validation before submitting and calls FPP.do_submit only when the
	 * result is "-" or "+". Any other result leaves the page unsubmitted.
	 */
	public javax.swing.JButton getJButton_Submeter() {
		if (jButton_Submeter == null) {
			jButton_Submeter = new javax.swing.JButton("Submeter",ppiFrame.form_submit);
			jButton_Submeter.setBounds(new Rectangle(516, 588, 79, 22));
			jButton_Submeter.setFont(ppiFrame.letra);
			jButton_Submeter.setBorder(ppiFrame.tf_border);
			jButton_Submeter.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
			jButton_Submeter.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jButton_Submeter.setBackground(new Color(228,228,228));
			jButton_Submeter.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String val = ppiFrame.jMenuAccoes_Validar_actionPerformed(e);
					if(val.equals("-")||val.equals("+")){
						FPP.do_submit();
					}
				}
			});
			jButton_Submeter.addMouseListener(new java.awt.event.MouseAdapter() {
				  public void mouseEntered(java.awt.event.MouseEvent e) {
					  if (jButton_Submeter.isEnabled()){
						  jButton_Submeter.setBorder(ppiFrame.tf_border_2);
					  }
				      }
				  public void mouseExited(java.awt.event.MouseEvent e) {      
					  jButton_Submeter.setBorder(ppiFrame.tf_border);
				      }
				    });			
		}
		return jButton_Submeter;
	}
	
	/**
	 * In "frame" mode this calls the login page's show_bt(true). In "applet" mode System.exit(0)
	 * ends the whole Java process, not only this page.
	 */
	public javax.swing.JButton getJButton_Voltar() {
		if (jButton_Voltar == null) {
			jButton_Voltar = new javax.swing.JButton("Voltar ",ppiFrame.voltar);
			jButton_Voltar.setBounds(new Rectangle(609, 588, 65, 22));
			jButton_Voltar.setFont(ppiFrame.letra);
			jButton_Voltar.setBorder(ppiFrame.tf_border);
			jButton_Voltar.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
			jButton_Voltar.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jButton_Voltar.setBackground(new Color(228,228,228));
			jButton_Voltar.addMouseListener(new java.awt.event.MouseAdapter() {
				  public void mouseEntered(java.awt.event.MouseEvent e) {
					  if (jButton_Voltar.isEnabled()){
						  jButton_Voltar.setBorder(ppiFrame.tf_border_2);
					  }
				      }
				  public void mouseExited(java.awt.event.MouseEvent e) {      
					  jButton_Voltar.setBorder(ppiFrame.tf_border);
				      }
				    });			
			jButton_Voltar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (ppiApp.ambiente.equals("frame")) {
						ppiApp.frame.PgLogin.show_bt(true);
					}else if (ppiApp.ambiente.equals("applet")) {
						System.exit(0);
					}
				}
			});	
		}
		return jButton_Voltar;
	}
	
	/**
	 * Placed on the first row right after the Contrato label at X 426, so its left edge (483) is
	 * fixed by that label's width.
	 */
	public javax.swing.JTextField getJTextField_nContrato() {
		if (jTextField_nContrato == null) {
			jTextField_nContrato = new javax.swing.JTextField();
			jTextField_nContrato.setBounds(new Rectangle(483, 16, 77, 18));
			jTextField_nContrato.setBorder(ppiFrame.tf_border);			
			jTextField_nContrato.setFocusable(false);
			jTextField_nContrato.setFont(ppiFrame.letra);
			jTextField_nContrato.setBackground(new Color(247, 250, 231));
			jTextField_nContrato.setForeground(ppiFrame.letra_cinza);
			jTextField_nContrato.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_nContrato;
	}		
	

	/**
	 * Right-aligned like all the amount fields in this class.
	 */
	public javax.swing.JTextField getJTextField_Investimento() {
		if (jTextField_Investimento == null) {
			jTextField_Investimento = new javax.swing.JTextField();
			jTextField_Investimento.setBounds(new Rectangle(186, 127, 94, 18));
			jTextField_Investimento.setBorder(ppiFrame.tf_border);
			jTextField_Investimento.setFocusable(false);
			jTextField_Investimento.setFont(ppiFrame.letra);
			jTextField_Investimento.setBackground(new Color(247, 250, 231));
			jTextField_Investimento.setForeground(ppiFrame.letra_cinza);
			jTextField_Investimento.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			 
		}
		return jTextField_Investimento;
	}
	public javax.swing.JTextField getJTextField_ElegivelNC() {
		if (jTextField_ElegivelNC == null) {
			jTextField_ElegivelNC = new javax.swing.JTextField();
			jTextField_ElegivelNC.setBounds(new Rectangle(186, 149, 94, 18));
			jTextField_ElegivelNC.setBorder(ppiFrame.tf_border);
			jTextField_ElegivelNC.setFocusable(false);
			jTextField_ElegivelNC.setFont(ppiFrame.letra);
			jTextField_ElegivelNC.setBackground(new Color(247, 250, 231));
			jTextField_ElegivelNC.setForeground(ppiFrame.letra_cinza);
			jTextField_ElegivelNC.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			 
		}
		return jTextField_ElegivelNC;
	}		
	/**
	 * Hidden at creation, at X 198 in the eligible row, over the space that ElegivelNC shows.
	 */
	public javax.swing.JTextField getJTextField_Elegivel() {
		if (jTextField_Elegivel == null) {
			jTextField_Elegivel = new javax.swing.JTextField();
			jTextField_Elegivel.setBounds(new Rectangle(198, 149, 100, 18));
			jTextField_Elegivel.setBorder(ppiFrame.tf_border);
			jTextField_Elegivel.setFocusable(false);
			jTextField_Elegivel.setFont(ppiFrame.letra);
			jTextField_Elegivel.setBackground(new Color(247, 250, 231));
			jTextField_Elegivel.setForeground(ppiFrame.letra_cinza);
			jTextField_Elegivel.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			jTextField_Elegivel.setVisible(false);
		}
		return jTextField_Elegivel;
	}
	
	/**
	 * Hidden at creation, with the same bounds as Elegivel.
	 */
	public javax.swing.JTextField getJTextField_Incentivo() {
		if (jTextField_Incentivo == null) {
			jTextField_Incentivo = new javax.swing.JTextField();
			jTextField_Incentivo.setBounds(new Rectangle(198, 149, 100, 18));
			jTextField_Incentivo.setBorder(ppiFrame.tf_border);
			jTextField_Incentivo.setFocusable(false);
			jTextField_Incentivo.setFont(ppiFrame.letra);
			jTextField_Incentivo.setBackground(new Color(247, 250, 231));
			jTextField_Incentivo.setForeground(ppiFrame.letra_cinza);
			jTextField_Incentivo.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			jTextField_Incentivo.setVisible(false);
			 
		}
		return jTextField_Incentivo;
	}
		
	/**
	 * The Apresentado value in the Investimento row, with its percentage in InvAcPerc beside it.
	 */
	public javax.swing.JTextField getJTextField_InvAc() {
		if (jTextField_InvAc == null) {
			jTextField_InvAc = new javax.swing.JTextField();
			jTextField_InvAc.setBounds(new Rectangle(292, 127, 94, 18));
			jTextField_InvAc.setBorder(ppiFrame.tf_border);
			jTextField_InvAc.setFocusable(false);
			jTextField_InvAc.setFont(ppiFrame.letra);
			jTextField_InvAc.setBackground(new Color(247, 250, 231));
			jTextField_InvAc.setForeground(ppiFrame.letra_cinza);
			jTextField_InvAc.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			 
		}
		return jTextField_InvAc;
	}	
	public javax.swing.JTextField getJTextField_InvAcPerc() {
		if (jTextField_InvAcPerc == null) {
			jTextField_InvAcPerc = new javax.swing.JTextField();
			jTextField_InvAcPerc.setBounds(new Rectangle(390, 127, 40, 18));
			jTextField_InvAcPerc.setBorder(ppiFrame.tf_border);
			jTextField_InvAcPerc.setFocusable(false);
			jTextField_InvAcPerc.setFont(ppiFrame.letra);
			jTextField_InvAcPerc.setBackground(new Color(247, 250, 231));
			jTextField_InvAcPerc.setForeground(ppiFrame.letra_cinza);
			jTextField_InvAcPerc.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			 
		}
		return jTextField_InvAcPerc;
	}		
	public javax.swing.JTextField getJTextField_ElegAc() {
		if (jTextField_ElegAc == null) {
			jTextField_ElegAc = new javax.swing.JTextField();
			jTextField_ElegAc.setBounds(new Rectangle(292, 149, 94, 18));
			jTextField_ElegAc.setBorder(ppiFrame.tf_border);
			jTextField_ElegAc.setFocusable(false);
			jTextField_ElegAc.setFont(ppiFrame.letra);
			jTextField_ElegAc.setBackground(new Color(247, 250, 231));
			jTextField_ElegAc.setForeground(ppiFrame.letra_cinza);
			jTextField_ElegAc.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			 
		}
		return jTextField_ElegAc;
	}	
	public javax.swing.JTextField getJTextField_ElegAcPerc() {
		if (jTextField_ElegAcPerc == null) {
			jTextField_ElegAcPerc = new javax.swing.JTextField();
			jTextField_ElegAcPerc.setBounds(new Rectangle(390, 149, 40, 18));
			jTextField_ElegAcPerc.setBorder(ppiFrame.tf_border);
			jTextField_ElegAcPerc.setFocusable(false);
			jTextField_ElegAcPerc.setFont(ppiFrame.letra);
			jTextField_ElegAcPerc.setBackground(new Color(247, 250, 231));
			jTextField_ElegAcPerc.setForeground(ppiFrame.letra_cinza);
			jTextField_ElegAcPerc.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			 
		}
		return jTextField_ElegAcPerc;
	}	
	/**
	 * The percentage for the Certificado row, lined up under the % header at X 390.
	 */
	public javax.swing.JTextField getJTextField_CertAcPerc() {
		if (jTextField_CertAcPerc == null) {
			jTextField_CertAcPerc = new javax.swing.JTextField();
			jTextField_CertAcPerc.setBounds(new Rectangle(390, 171, 40, 18));
			jTextField_CertAcPerc.setBorder(ppiFrame.tf_border);
			jTextField_CertAcPerc.setFocusable(false);
			jTextField_CertAcPerc.setFont(ppiFrame.letra);
			jTextField_CertAcPerc.setBackground(new Color(247, 250, 231));
			jTextField_CertAcPerc.setForeground(ppiFrame.letra_cinza);
			jTextField_CertAcPerc.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			 
		}
		return jTextField_CertAcPerc;
	}		
	/**
	 * The Certificado row has only this Apresentado value and its percentage; there is no Aprovado
	 * field on this row.
	 */
	public javax.swing.JTextField getJTextField_CertAc() {
		if (jTextField_CertAc == null) {
			jTextField_CertAc = new javax.swing.JTextField();
			jTextField_CertAc.setBounds(new Rectangle(292, 171, 94, 18));
			jTextField_CertAc.setBorder(ppiFrame.tf_border);
			jTextField_CertAc.setFocusable(false);
			jTextField_CertAc.setFont(ppiFrame.letra);
			jTextField_CertAc.setBackground(new Color(247, 250, 231));
			jTextField_CertAc.setForeground(ppiFrame.letra_cinza);
			jTextField_CertAc.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			 
		}
		return jTextField_CertAc;
	}	
		
	/**
	 * Inside the null layout of jPanel_Pedido, the bounds set here (height 148), not the preferred
	 * size, decide the on-screen size. mostra_Caixas adds that 148 when it steps past this area.
	 */
	public javax.swing.JScrollPane getJScrollPane_Apreciacao() {
		if (jScrollPane_Apreciacao == null) {
			jScrollPane_Apreciacao = new javax.swing.JScrollPane();
			jScrollPane_Apreciacao.setBounds(new Rectangle(29, 232, 649, 148));
			jScrollPane_Apreciacao.setBorder(ppiFrame.tf_border);
			jScrollPane_Apreciacao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Apreciacao.setViewportView(getJTextArea_Apreciacao());
			jScrollPane_Apreciacao.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Apreciacao;
	}
	/**
	 * Unlike the display fields, the text areas are left focusable, so they accept typing. Lines
	 * wrap at word boundaries, with a 5-pixel inner margin.
	 */
	public javax.swing.JTextArea getJTextArea_Apreciacao() {
		if (jTextArea_Apreciacao == null) {
			jTextArea_Apreciacao = new javax.swing.JTextArea();
			jTextArea_Apreciacao.setFont(ppiFrame.letra);
			jTextArea_Apreciacao.setLineWrap(true);
			jTextArea_Apreciacao.setWrapStyleWord(true);
			jTextArea_Apreciacao.setMargin(new java.awt.Insets(5, 5, 5, 5));     
		}
		return jTextArea_Apreciacao;
	}	
	
	/**
	 * Same size as the appreciation pane, starting just below its label at 402+18 = 420.
	 * mostra_Caixas moves it together with that label.
	 */
	public javax.swing.JScrollPane getJScrollPane_Cumprimento() {
		if (jScrollPane_Cumprimento == null) {
			jScrollPane_Cumprimento = new javax.swing.JScrollPane();
			jScrollPane_Cumprimento.setBounds(new Rectangle(29, 420, 649, 148));
			jScrollPane_Cumprimento.setBorder(ppiFrame.tf_border);
			jScrollPane_Cumprimento.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Cumprimento.setViewportView(getJTextArea_Cumprimento());
			jScrollPane_Cumprimento.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Cumprimento;
	}
	public javax.swing.JTextArea getJTextArea_Cumprimento() {
		if (jTextArea_Cumprimento == null) {
			jTextArea_Cumprimento = new javax.swing.JTextArea();
			jTextArea_Cumprimento.setFont(ppiFrame.letra);
			jTextArea_Cumprimento.setLineWrap(true);
			jTextArea_Cumprimento.setWrapStyleWord(true);
			jTextArea_Cumprimento.setMargin(new java.awt.Insets(5, 5, 5, 5));
		}
		return jTextArea_Cumprimento;
	}
		 
	/**
	 * Disabled and hidden at creation. The constructor text is overwritten, so the button's label
	 * is "PDF".
	 */
	private javax.swing.JButton getJButton_PDF() {
		if (jButton_PDF == null) {
			jButton_PDF = new javax.swing.JButton("Guardar",ppiFrame.pdf);
			jButton_PDF.setBounds(new Rectangle(273, 588, 57, 22));
			jButton_PDF.setEnabled(false);
			jButton_PDF.setFont(ppiFrame.letra);
			jButton_PDF.setBorder(ppiFrame.tf_border);
			jButton_PDF.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
			jButton_PDF.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jButton_PDF.setText("PDF");
			jButton_PDF.setVisible(false);
			jButton_PDF.setBackground(new Color(228,228,228));
			jButton_PDF.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
				}
			});
		}
		return jButton_PDF;
	}

	/**
	 * Labelled "Promotor" after construction and hidden at creation. Clicking it asks FPP to
	 * download the file identified as "DeclProm". mostra_Caixas uses this button's height as the
	 * button-row height.
	 */
	private javax.swing.JButton getJButton_FilePromotor() {
		if (jButton_FilePromotor == null) {
			jButton_FilePromotor = new javax.swing.JButton("Guardar",ppiFrame.form_save);
			jButton_FilePromotor.setBounds(new Rectangle(179, 588, 78, 22));
			jButton_FilePromotor.setFont(ppiFrame.letra);
			jButton_FilePromotor.setBorder(ppiFrame.tf_border);
			jButton_FilePromotor.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
			jButton_FilePromotor.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jButton_FilePromotor.setText("Promotor");
			jButton_FilePromotor.setBackground(new Color(228,228,228));
			jButton_FilePromotor.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					FPP.download_file("DeclProm");
				}
			});
			jButton_FilePromotor.setVisible(false);
		}
		return jButton_FilePromotor;
	}
	
	
	/**
	 * Calendar fields share the year fields' style: they cannot take focus and use the
	 * verde_disable background, with centred text.
	 */
	public javax.swing.JTextField getJTextField_Calend_Contr_Inicio() {
		if (jTextField_Calend_Contr_Inicio == null) {
			jTextField_Calend_Contr_Inicio = new javax.swing.JTextField();
			jTextField_Calend_Contr_Inicio.setBorder(ppiFrame.tf_border);
			jTextField_Calend_Contr_Inicio.setFont(ppiFrame.letra);
			jTextField_Calend_Contr_Inicio.setFocusable(false);
			jTextField_Calend_Contr_Inicio.setBackground(ppiFrame.verde_disable);
			jTextField_Calend_Contr_Inicio.setForeground(ppiFrame.letra_cinza);
			jTextField_Calend_Contr_Inicio.setBounds(new Rectangle(526, 127, 72, 18));
			jTextField_Calend_Contr_Inicio.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_Calend_Contr_Inicio;
	}
	public javax.swing.JTextField getJTextField_Calend_Contr_Fim() {
		if (jTextField_Calend_Contr_Fim == null) {
			jTextField_Calend_Contr_Fim = new javax.swing.JTextField();
			jTextField_Calend_Contr_Fim.setBorder(ppiFrame.tf_border);
			jTextField_Calend_Contr_Fim.setFont(ppiFrame.letra);
			jTextField_Calend_Contr_Fim.setFocusable(false);
			jTextField_Calend_Contr_Fim.setBackground(ppiFrame.verde_disable);
			jTextField_Calend_Contr_Fim.setForeground(ppiFrame.letra_cinza);
			jTextField_Calend_Contr_Fim.setBounds(new Rectangle(526, 149, 72, 18));
			jTextField_Calend_Contr_Fim.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_Calend_Contr_Fim;
	}
	
	/**
	 * The start date in the Realizado column, beside the matching Previsto field at X 526.
	 */
	public javax.swing.JTextField getJTextField_Calend_Real_Inicio() {
		if (jTextField_Calend_Real_Inicio == null) {
			jTextField_Calend_Real_Inicio = new javax.swing.JTextField();
			jTextField_Calend_Real_Inicio.setBorder(ppiFrame.tf_border);
			jTextField_Calend_Real_Inicio.setFont(ppiFrame.letra);
			jTextField_Calend_Real_Inicio.setFocusable(false);
			jTextField_Calend_Real_Inicio.setBackground(ppiFrame.verde_disable);
			jTextField_Calend_Real_Inicio.setForeground(ppiFrame.letra_cinza);
			jTextField_Calend_Real_Inicio.setBounds(new Rectangle(606, 127, 72, 18));
			jTextField_Calend_Real_Inicio.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_Calend_Real_Inicio;
	}
	public javax.swing.JTextField getJTextField_Calend_Real_Fim() {
		if (jTextField_Calend_Real_Fim == null) {
			jTextField_Calend_Real_Fim = new javax.swing.JTextField();
			jTextField_Calend_Real_Fim.setBorder(ppiFrame.tf_border);
			jTextField_Calend_Real_Fim.setFont(ppiFrame.letra);
			jTextField_Calend_Real_Fim.setFocusable(false);
			jTextField_Calend_Real_Fim.setBackground(ppiFrame.verde_disable);
			jTextField_Calend_Real_Fim.setForeground(ppiFrame.letra_cinza);
			jTextField_Calend_Real_Fim.setBounds(new Rectangle(606, 149, 72, 18));
			jTextField_Calend_Real_Fim.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jTextField_Calend_Real_Fim;
	}
		
}
