/*
 * Builds and lays out a modal dialog that shows one technical staff record: identification, entity
 * and role, professional category and level, pay parameters and project hours for five consecutive
 * years starting at the application year. The constructor copies the year from the
 * CBTabela_Tecnicos table, builds every component through lazy getters, and then calls configure
 * to hide and resize columns according to the table's flags. After that it creates the
 * J_Tecnicos_Handler and calls on_entry. Every button forwards its action to that handler. The
 * handler can call _edit_fields to switch the inputs between editable and read-only.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

// Janela de Dados do Pessoal Tecnico 

public class J_Tecnicos extends JDialog {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Assigned only at the end of the constructor. The button listeners and _edit_fields read this
	 * field at the moment they run, so it must be set before any click or any call to
	 * _edit_fields.
	 */
	J_Tecnicos_Handler Handler;

	private JPanel jPanel_Tecnicos = null;
	/**
	 * Public so other code can write status text into this right-aligned label in the top-right
	 * corner.
	 */
	public JLabel jLabel_Status = null;
	private JLabel jLabel_Tecnicos = null;
	private JTextField jTextField_NIF = null;
	private JTextField jTextField_Nome = null;
	private SteppedComboBox jComboBox_Entidade = null;
	private JTextField jTextField_Funcao = null;
	private SteppedComboBox jComboBox_RubEleg = null;
	private SteppedComboBox jComboBox_CatProf = null;
	private SteppedComboBox jComboBox_GrauAcad = null;
	private JFormattedTextField jTextField_TaxaSegS = null;
	private JFormattedTextField jTextField_HTrabSem = null;
    private JFormattedTextField jTextField_VencMes = null;
    private JFormattedTextField jTextField_NMesesVencMes = null;

    private JFormattedTextField jTextField_SubsRef = null;
    private JFormattedTextField jTextField_NMesesSubsRef = null;
    private JFormattedTextField jTextField_NMesesAno = null;
    private JFormattedTextField jTextField_NDiasMes = null;
    private JFormattedTextField jTextField_NHorasDia = null;
    private JFormattedTextField jTextField_Horas0 = null;
    private JFormattedTextField jTextField_Horas1 = null;
    private JFormattedTextField jTextField_Horas2 = null;
    private JFormattedTextField jTextField_Horas3 = null;
    private JFormattedTextField jTextField_Horas4 = null;
	private JButton jButton_Inserir = null;
	private JButton jButton_Ok = null;
	private JButton jButton_Cancel = null;
	private JButton jButton_Modificar = null;
	private JButton jButton_Apagar = null;
	private JButton jButton_Up = null;
	private JButton jButton_Down = null;
	private JPanel jPanel_Param = null;
	private JPanel jPanel_Horas = null;
    /**
     * These labels are kept as fields, unlike the other labels, because configure changes their
     * visibility, bounds or text after the panel is built.
     */
    private JLabel jLabel_Entidade;
    private JLabel jLabel_Funcao;
    private JLabel jLabel_RubEleg;
    private JLabel jLabel_GrauAcad;
	private JLabel jLabel_HTrabSem;
    private JLabel jLabel_VencMes;
    private JLabel jLabel_NMesesVencMes;
	
    /**
     * Prefix and suffix that wrap label text in HTML, so Swing centres it and breaks lines at each
     * <br>.
     */
    private String HT="<html><center>", ML="</center></html>";

	/**
	 * Read by getJPanel_Tecnicos to title the five hour columns, so it must hold the table's year
	 * before initialize runs.
	 */
	public int ano_cand = 0;

	public J_Tecnicos(CBTabela_Tecnicos tab) { 
		super(ppiApp.frame);
		
		// Must come before initialize: the year labels are built from ano_cand only once, when the
		// panel is first created.
		ano_cand      = tab.ano_cand;
		
		initialize();

		// configure works on components that initialize has already created and placed. It reads
		// their current bounds as its starting geometry, so it cannot run first.
		configure(tab.col_niveis, tab.titulo_venc_mes, 
				  tab.coprom, tab.siac_eec, tab.tecn_horas);
		
		// The handler is created last, so that on_entry sees a fully built and configured dialog.
		this.Handler = new J_Tecnicos_Handler(this,tab);
		Handler.on_entry();
	}
	
	/**
	 * Uses absolute positioning with a null layout and fixed sizes. The height of 348 is the full
	 * layout; configure shrinks it to 280 when siac_eec is set.
	 */
	private void initialize() {
		this.setSize(575, 348);
		this.setContentPane(getJPanel_Tecnicos());
		this.setResizable(false);
		this.getContentPane().setLayout(null);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		this.setModal(true);
	}
	
    /**
     * Adapts the layout to the table's flags. Columns that a flag switches off are hidden and
     * shrunk to 1 pixel wide, and the columns beside them are widened or shifted, so that each row
     * still ends at x = 440 and lines up with the right edge of the Nome field.
     */
    private void configure(String col_niveis, String titulo_venc_mes, 
    					   boolean coprom, boolean siac_eec, boolean tecn_horas) {
    	
    	jLabel_Entidade.setVisible(coprom);
    	getJComboBox_Entidade().setVisible(coprom);
    	jLabel_RubEleg.setVisible(tecn_horas);
    	getJComboBox_RubEleg().setVisible(tecn_horas);
    	
    	// Starting geometry taken from the bounds set in getJPanel_Tecnicos: x = 17, label at y 68
    	// with height 16, field at y 83 with height 18.
    	int x = getJComboBox_Entidade().getX(), 
    	    y1 = jLabel_Entidade.getY(), h1 = jLabel_Entidade.getHeight(),
    	    y2 = getJComboBox_Entidade().getY(), h2 = getJComboBox_Entidade().getHeight();
    	// Each next column starts at x + previous width - 1, so neighbouring borders share one
    	// pixel. Examples: with neither flag set, Funcao spans 17 to 440 at width 423. With only
    	// tecn_horas set, Funcao is 258 wide from 17, and RubEleg starts at 17 + 1 - 1 + 258 - 1 =
    	// 274 with width 166, ending at 440. With only coprom set, Funcao starts at 199 and ends
    	// at 440.
    	int w1 = coprom ? 183 : 1, // w[Entidade]
    	    w2 = coprom ? 241 : tecn_horas ? 258 : 423, // w[Funcao]
    		w3 = tecn_horas ? 166 : 1; // w[RubEleg]
    	
    	jLabel_Entidade.setBounds(new Rectangle(x, y1, w1, h1));
    	getJComboBox_Entidade().setBounds(new Rectangle(x, y2, w1, h2));
    	jLabel_Funcao.setBounds(new Rectangle(x+w1-1, y1, w2, h1));
    	getJTextField_Funcao().setBounds(new Rectangle(x+w1-1, y2, w2, h2));
    	jLabel_RubEleg.setBounds(new Rectangle(x+w1-1+w2-1, y1, w3, h1));
    	getJComboBox_RubEleg().setBounds(new Rectangle(x+w1-1+w2-1, y2, w3, h2));

    	// Replaces the ?var? placeholder set at construction with the table's col_niveis text.
    	jLabel_GrauAcad.setText(HT+"Nível de<br>"+col_niveis+ML);
    	
    	jLabel_HTrabSem.setVisible(siac_eec);
    	getJTextField_HTrabSem().setVisible(siac_eec);
    	// Replaces the ?var? placeholder with the table's title for the monthly pay column.
    	jLabel_VencMes.setText(HT+titulo_venc_mes+ML);
    	jLabel_NMesesVencMes.setVisible(!siac_eec);
    	getJTextField_NMesesVencMes().setVisible(!siac_eec);
    	
    	// Same technique for the second row, starting at x = 274 with labels at y 108 (height 44)
    	// and fields at y 151 (height 18). With siac_eec set, VencMes starts at 274 + 76 - 1 = 349
    	// and ends at 440. Without it, HTrabSem collapses, VencMes sits at 274, and NMesesVencMes
    	// starts at 274 + 1 - 1 + 91 - 1 = 364 and ends at 440.
    	x = getJTextField_HTrabSem().getX();
    	y1 = jLabel_HTrabSem.getY(); h1 = jLabel_HTrabSem.getHeight();
    	y2 = getJTextField_HTrabSem().getY(); h2 = getJTextField_HTrabSem().getHeight();
    	w1 = siac_eec ? 76 : 1; // w[HTrabSem]
    	w2 = 91;                // w[VencMes]
    	w3 = siac_eec  ? 1 : 76; // w[NMesesVencMes]
    	
    	jLabel_HTrabSem.setBounds(new Rectangle(x, y1, w1, h1));
    	getJTextField_HTrabSem().setBounds(new Rectangle(x, y2, w1, h2));
    	jLabel_VencMes.setBounds(new Rectangle(x+w1-1, y1, w2, h1));
    	getJTextField_VencMes().setBounds(new Rectangle(x+w1-1, y2, w2, h2));
    	jLabel_NMesesVencMes.setBounds(new Rectangle(x+w1-1+w2-1, y1, w3, h1));
    	getJTextField_NMesesVencMes().setBounds(new Rectangle(x+w1-1+w2-1, y2, w3, h2));
    	
    	// When siac_eec is set, the parameter panel is hidden. The hours panel then moves up from
    	// 244 to 176, the parameter panel's own y, and the dialog shrinks by the same 68 pixels,
    	// from 348 to 280.
    	jPanel_Param.setVisible(!siac_eec);
    	
       	jPanel_Horas.setLocation(0,siac_eec ? 176 : 244);

       	this.setSize(this.getWidth(),siac_eec ? 280: 348);    	
    }

	/**
	 * Builds the content pane once and caches it in jPanel_Tecnicos. Later calls return the same
	 * panel. Several bounds here are only defaults: configure overwrites those of the Entidade,
	 * Funcao, RubEleg, HTrabSem, VencMes and NMesesVencMes labels and fields.
	 */
	private JPanel getJPanel_Tecnicos() {
		if (jPanel_Tecnicos == null) {
			jLabel_Status = new JLabel();
			jLabel_Status.setForeground(ppiFrame.letra_cinza);
			jLabel_Status.setFont(ppiFrame.letra_italico);
			jLabel_Status.setHorizontalAlignment(JLabel.RIGHT);
			jLabel_Status.setBounds(new Rectangle(381, 9, 170, 16));

			jLabel_Tecnicos = new JLabel();
			jLabel_Tecnicos.setText(" PESSOAL TÉCNICO");
			jLabel_Tecnicos.setForeground(ppiFrame.verde_vivo);
			jLabel_Tecnicos.setFont(ppiFrame.letra_bold);
			jLabel_Tecnicos.setBounds(new Rectangle(17, 12, 176, 16));
			
			// Label bounds overlap their neighbours by one pixel, matching the x + width - 1 rule
			// in configure. For example, NIF spans 17 to 93 and Nome starts at 92.
			JLabel jLabel_NIF = new JLabelDialog(" NIF",
					                                  new Rectangle(17,28,76,16));
			JLabel jLabel_Nome = new JLabelDialog(" Nome",
					                                   new Rectangle(92,28,348,16));
			jLabel_Entidade = new JLabelDialog(" Entidade Beneficiária",
					                                   new Rectangle(17,68,183,16));
			jLabel_Funcao = new JLabelDialog(" Função no Projeto",
					                                     new Rectangle(199,68,121,16));
			jLabel_RubEleg = new JLabelDialog(" Rubrica de Elegibilidade",
					                                  new Rectangle(319,68,121,16));
			// Labels with explicit line breaks are given a height of 44 instead of 16 and centred,
			// to fit up to three lines of text above their fields.
			JLabel jLabel_CatProf = new JLabelDialog(HT+"Categoria<br>Profissional"+ML,
					                                      new Rectangle(17,108,108,44),JLabel.CENTER);
			jLabel_GrauAcad = new JLabelDialog(HT+"Nível de<br>?var?"+ML, 
                                                        new Rectangle(124,108,76,44),JLabel.CENTER);
			JLabel jLabel_TaxaSegS = new JLabelDialog(HT+"Taxa de<br>Encargos<br>Sociais"+ML, 
                                                               new Rectangle(199,108,76,44),JLabel.CENTER);
			jLabel_HTrabSem = new JLabelDialog(HT+"Horas de<br>Trabalho<br>Semanais"+ML, 
                                                        new Rectangle(274,108,54,44),JLabel.CENTER);
			jLabel_VencMes = new JLabelDialog(HT+"?var?"+ML, 
                                                       new Rectangle(327,108,38,44),JLabel.CENTER);
			jLabel_NMesesVencMes = new JLabelDialog(HT+"Nº Meses<br>Remuneração<br>Anual"+ML, 
                                                       new Rectangle(364,108,76,44),JLabel.CENTER);
			// Nested null-layout panel. Its children's coordinates are relative to its origin at y
			// 176, which is why its fields sit at y 43 instead of 219. Being non-opaque, it lets
			// the white background of the main panel show through.
			jPanel_Param = new JPanel();
			jPanel_Param.setLayout(null);
			jPanel_Param.setOpaque(false);
			jPanel_Param.setBounds(0,176,620,61);
			JLabel jLabel_SubsRef = new JLabelDialog(HT+"Subsídio<br>Refeição<br>Diário"+ML,
					                                      new Rectangle(17,0,91,44),JLabel.CENTER);
			JLabel jLabel_NMesesSubsRef = new JLabelDialog(HT+"Nº Meses<br>Subsídio<br>Refeição"+ML,
					                                            new Rectangle(107,0,84,44),JLabel.CENTER);
			JLabel jLabel_NMesesAno = new JLabelDialog(HT+"Nº Meses<br>por Ano"+ML,
					                                        new Rectangle(190,0,84,44),JLabel.CENTER);
			JLabel jLabel_NDiasMes = new JLabelDialog(HT+"Nº Dias<br>por Mês"+ML, 
                                                               new Rectangle(273,0,84,44),JLabel.CENTER);
			JLabel jLabel_NHorasDia = new JLabelDialog(HT+"Nº Horas<br>por Dia"+ML, 
                                                               new Rectangle(356,0,84,44),JLabel.CENTER);
			// Panel for the hours row. Being a separate panel is what lets configure move the
			// whole row with a single setLocation call.
			jPanel_Horas = new JPanel();
			jPanel_Horas.setLayout(null);
			jPanel_Horas.setOpaque(false);
			jPanel_Horas.setBounds(0,244,620,48);
			JLabel jLabel_Horas = new JLabelDialog("Nº Horas Afetas ao Projeto", 
                                                            new Rectangle(17,0,423,16),JLabel.CENTER);
			// Column titles are the five consecutive years ano_cand to ano_cand + 4; for example,
			// 2020 gives 2020 to 2024. They are fixed at build time.
			JLabel jLabel_Horas0 = new JLabelDialog(""+(ano_cand+0), new Rectangle(17,15,85,16),JLabel.CENTER);
			JLabel jLabel_Horas1 = new JLabelDialog(""+(ano_cand+1), new Rectangle(101,15,85,16),JLabel.CENTER);
			JLabel jLabel_Horas2 = new JLabelDialog(""+(ano_cand+2), new Rectangle(185,15,85,16),JLabel.CENTER);
			JLabel jLabel_Horas3 = new JLabelDialog(""+(ano_cand+3), new Rectangle(269,15,86,16),JLabel.CENTER);
			JLabel jLabel_Horas4 = new JLabelDialog(""+(ano_cand+4), new Rectangle(354,15,86,16),JLabel.CENTER);
			
			jPanel_Tecnicos = new JPanel();
			jPanel_Tecnicos.setLayout(null);
			jPanel_Tecnicos.setBackground(Color.white);
			jPanel_Tecnicos.setSize(new Dimension(620, 183));
			jPanel_Tecnicos.add(jLabel_Status, null);
			jPanel_Tecnicos.add(jLabel_Tecnicos, null);
			jPanel_Tecnicos.add(jLabel_NIF, null);
			jPanel_Tecnicos.add(getJTextField_NIF(), null);
			jPanel_Tecnicos.add(jLabel_Nome, null);
			jPanel_Tecnicos.add(getJTextField_Nome(), null);
			jPanel_Tecnicos.add(jLabel_Entidade, null);
			jPanel_Tecnicos.add(getJComboBox_Entidade(), null);
			jPanel_Tecnicos.add(jLabel_Funcao, null);
			jPanel_Tecnicos.add(getJTextField_Funcao(), null);
			jPanel_Tecnicos.add(jLabel_RubEleg, null);
			jPanel_Tecnicos.add(getJComboBox_RubEleg(), null);
			jPanel_Tecnicos.add(jLabel_CatProf, null);
			jPanel_Tecnicos.add(getJComboBox_CatProf(), null);
			jPanel_Tecnicos.add(jLabel_GrauAcad, null);
			jPanel_Tecnicos.add(getJComboBox_GrauAcad(), null);
			jPanel_Tecnicos.add(jLabel_TaxaSegS, null);
			jPanel_Tecnicos.add(getJTextField_TaxaSegS(), null);
			jPanel_Tecnicos.add(jLabel_HTrabSem, null);
			jPanel_Tecnicos.add(getJTextField_HTrabSem(), null);
			jPanel_Tecnicos.add(jLabel_VencMes, null);
			jPanel_Tecnicos.add(getJTextField_VencMes(), null);
			jPanel_Tecnicos.add(jLabel_NMesesVencMes, null);
			jPanel_Tecnicos.add(getJTextField_NMesesVencMes(), null);
			// Each sub-panel is added to the main panel, and then its own children are added to
			// it. Their coordinates therefore stay relative to the sub-panel.
			jPanel_Tecnicos.add(jPanel_Param, null);
			jPanel_Param.add(jLabel_SubsRef, null);
			jPanel_Param.add(getJTextField_SubsRef(), null);
			jPanel_Param.add(jLabel_NMesesSubsRef, null);
			jPanel_Param.add(getJTextField_NMesesSubsRef(), null);
			jPanel_Param.add(jLabel_NMesesAno, null);
			jPanel_Param.add(getJTextField_NMesesAno(), null);
			jPanel_Param.add(jLabel_NDiasMes, null);
			jPanel_Param.add(getJTextField_NDiasMes(), null);
			jPanel_Param.add(jLabel_NHorasDia, null);
			jPanel_Param.add(getJTextField_NHorasDia(), null);
			jPanel_Tecnicos.add(jPanel_Horas, null);
			jPanel_Horas.add(jLabel_Horas, null);
			jPanel_Horas.add(jLabel_Horas0, null);
			jPanel_Horas.add(getJTextField_Horas0(), null);
			jPanel_Horas.add(jLabel_Horas1, null);
			jPanel_Horas.add(getJTextField_Horas1(), null);
			jPanel_Horas.add(jLabel_Horas2, null);
			jPanel_Horas.add(getJTextField_Horas2(), null);
			jPanel_Horas.add(jLabel_Horas3, null);
			jPanel_Horas.add(getJTextField_Horas3(), null);
			jPanel_Horas.add(jLabel_Horas4, null);
			jPanel_Horas.add(getJTextField_Horas4(), null);
			jPanel_Tecnicos.add(getJButton_Inserir(), null);
			jPanel_Tecnicos.add(getJButton_Ok(), null);
			jPanel_Tecnicos.add(getJButton_Cancel(), null);
			jPanel_Tecnicos.add(getJButton_Modificar(), null);
			jPanel_Tecnicos.add(getJButton_Apagar(), null);
			jPanel_Tecnicos.add(getJButton_Up(), null);
			jPanel_Tecnicos.add(getJButton_Down(), null);
		}
		return jPanel_Tecnicos;
	}

	/**
	 * Each field getter creates its component on first call and returns that same instance
	 * afterwards. getJPanel_Tecnicos, configure and _edit_fields all rely on getting the instance
	 * that is actually placed in the panel.
	 */
	public JTextField getJTextField_NIF() {
		if (jTextField_NIF == null) {
			jTextField_NIF = new JTextFieldDisabled(new Rectangle(17,43,76,18));
		}
		return jTextField_NIF;
	}
	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null) {
			jTextField_Nome = new JTextFieldDisabled(new Rectangle(92,43,348,18));
		}
		return jTextField_Nome;
	}
	public SteppedComboBox getJComboBox_Entidade() {
		if (jComboBox_Entidade == null) {
			jComboBox_Entidade = new JComboBoxDisabled(new Rectangle(17, 83, 183, 18), 372);
		}
		return jComboBox_Entidade;
	}
	public JTextField getJTextField_Funcao() {
		if (jTextField_Funcao == null) {
			jTextField_Funcao = new JTextFieldDisabled(new Rectangle(199,83,121,18));
		}
		return jTextField_Funcao;
	}
	public SteppedComboBox getJComboBox_RubEleg() {
		if (jComboBox_RubEleg == null) {
			jComboBox_RubEleg = 
				new JComboBoxDisabled(new Rectangle(319, 83, 121, 18));
		}
		return jComboBox_RubEleg;
	}
	
	public SteppedComboBox getJComboBox_CatProf() {
		if (jComboBox_CatProf == null) {
			jComboBox_CatProf = new JComboBoxDisabled(new Rectangle(17, 151, 108, 18), 115);
		}
		return jComboBox_CatProf;
	}
	public SteppedComboBox getJComboBox_GrauAcad() {
		if (jComboBox_GrauAcad == null) {
			jComboBox_GrauAcad = new JComboBoxDisabled(new Rectangle(124, 151, 76, 18));
		}
		return jComboBox_GrauAcad;
	}
	public JFormattedTextField getJTextField_TaxaSegS() {
		if (jTextField_TaxaSegS == null) {
			jTextField_TaxaSegS = 
				new JFormattedTextFieldDisabled(new Rectangle(199,151,76,18), 4);
		}
		return jTextField_TaxaSegS;
	}
	
	public JFormattedTextField getJTextField_HTrabSem() {
		if (jTextField_HTrabSem == null) {
			jTextField_HTrabSem = 
				new JFormattedTextFieldDisabled(new Rectangle(274,151,54,18), 4);
		}
		return jTextField_HTrabSem;
	}
	
	public JFormattedTextField getJTextField_VencMes() {
		if (jTextField_VencMes == null) {
			jTextField_VencMes = 
				new JFormattedTextFieldDisabled(new Rectangle(327,151,38,18), 4);
		}
		return jTextField_VencMes;
	}
	
	public JFormattedTextField getJTextField_NMesesVencMes() {
		if (jTextField_NMesesVencMes == null) {
			jTextField_NMesesVencMes = 
				new JFormattedTextFieldDisabled(new Rectangle(364,151,76,18), 4);
		}
		return jTextField_NMesesVencMes;
	}
	
	/**
	 * Coordinates relative to jPanel_Param; the x positions line up with the label columns above
	 * them in that panel.
	 */
	public JFormattedTextField getJTextField_SubsRef() {
		if (jTextField_SubsRef == null) {
			jTextField_SubsRef = 
				new JFormattedTextFieldDisabled(new Rectangle(17,43,91,18), 4);
		}
		return jTextField_SubsRef;
	}
	
	public JFormattedTextField getJTextField_NMesesSubsRef() {
		if (jTextField_NMesesSubsRef == null) {
			jTextField_NMesesSubsRef = 
				new JFormattedTextFieldDisabled(new Rectangle(107,43,84,18), 4);
		}
		return jTextField_NMesesSubsRef;
	}
	
	public JFormattedTextField getJTextField_NMesesAno() {
		if (jTextField_NMesesAno == null) {
			jTextField_NMesesAno = 
				new JFormattedTextFieldDisabled(new Rectangle(190,43,84,18), 4);
		}
		return jTextField_NMesesAno;
	}
	
	public JFormattedTextField getJTextField_NDiasMes() {
		if (jTextField_NDiasMes == null) {
			jTextField_NDiasMes = 
				new JFormattedTextFieldDisabled(new Rectangle(273,43,84,18), 4);
		}
		return jTextField_NDiasMes;
	}
	
	public JFormattedTextField getJTextField_NHorasDia() {
		if (jTextField_NHorasDia == null) {
			jTextField_NHorasDia = 
				new JFormattedTextFieldDisabled(new Rectangle(356,43,84,18), 4);
		}
		return jTextField_NHorasDia;
	}

	/**
	 * Coordinates relative to jPanel_Horas. The five hour fields line up under the year labels,
	 * one per year from ano_cand to ano_cand + 4.
	 */
	public JFormattedTextField getJTextField_Horas0() {
		if (jTextField_Horas0 == null) {
			jTextField_Horas0 = 
				new JFormattedTextFieldDisabled(new Rectangle(17,30,85,18), 4);
		}
		return jTextField_Horas0;
	}
	public JFormattedTextField getJTextField_Horas1() {
		if (jTextField_Horas1 == null) {
			jTextField_Horas1 = 
				new JFormattedTextFieldDisabled(new Rectangle(101,30,85,18), 4);
		}
		return jTextField_Horas1;
	}
	public JFormattedTextField getJTextField_Horas2() {
		if (jTextField_Horas2 == null) {
			jTextField_Horas2 = 
				new JFormattedTextFieldDisabled(new Rectangle(185,30,85,18), 4);
		}
		return jTextField_Horas2;
	}
	public JFormattedTextField getJTextField_Horas3() {
		if (jTextField_Horas3 == null) {
			jTextField_Horas3 = 
				new JFormattedTextFieldDisabled(new Rectangle(269,30,86,18), 4);
		}
		return jTextField_Horas3;
	}
	public JFormattedTextField getJTextField_Horas4() {
		if (jTextField_Horas4 == null) {
			jTextField_Horas4 = 
				new JFormattedTextFieldDisabled(new Rectangle(354,30,86,18), 4);
		}
		return jTextField_Horas4;
	}

	/**
	 * All buttons share one style, and each forwards its action to the matching Handler method.
	 * The insert, modify and delete buttons sit in a column at x 466.
	 */
	public JButton getJButton_Inserir() {
		if (jButton_Inserir == null) {
			jButton_Inserir = new JButton();
			jButton_Inserir.setBounds(new Rectangle(466,28,85,21));
			jButton_Inserir.setFont(ppiFrame.letra);
			jButton_Inserir.setText("Inserir");
			jButton_Inserir.setBorder(ppiFrame.tf_border);
			jButton_Inserir.setBackground(new Color(228,228,228));
			jButton_Inserir.addMouseListener(new MouseButton(jButton_Inserir));
			jButton_Inserir.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_insert();
				}
			});
		}
		return jButton_Inserir;
	}

	/**
	 * Ok and Cancelar share the row at y 97 to the right of the form.
	 */
	public JButton getJButton_Ok() {
		if (jButton_Ok == null) {
			jButton_Ok = new JButton();
			jButton_Ok.setBounds(new Rectangle(466,97,32,21));
			jButton_Ok.setFont(ppiFrame.letra);
			jButton_Ok.setText("Ok");
			jButton_Ok.setBorder(ppiFrame.tf_border);
			jButton_Ok.setBackground(new Color(228,228,228));
			jButton_Ok.addMouseListener(new MouseButton(jButton_Ok));
			jButton_Ok.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_ok();
				}
			});
		}
		return jButton_Ok;
	}

	public JButton getJButton_Cancel() {
		if (jButton_Cancel == null) {
			jButton_Cancel = new JButton();
			jButton_Cancel.setBounds(new Rectangle(500,97,51,21));
			jButton_Cancel.setFont(ppiFrame.letra);
			jButton_Cancel.setText("Cancelar");
			jButton_Cancel.setBorder(ppiFrame.tf_border);
			jButton_Cancel.setBackground(new Color(228,228,228));
			jButton_Cancel.addMouseListener(new MouseButton(jButton_Cancel));
			jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_cancel();
				}
			});
		}
		return jButton_Cancel;
	}

	public JButton getJButton_Modificar() {
		if (jButton_Modificar == null) {
			jButton_Modificar = new JButton();
			jButton_Modificar.setBounds(new Rectangle(466,51,58,21));
			jButton_Modificar.setFont(ppiFrame.letra);
			jButton_Modificar.setText("Modificar");
			jButton_Modificar.setBorder(ppiFrame.tf_border);
			jButton_Modificar.setBackground(new Color(228,228,228));
			jButton_Modificar.addMouseListener(new MouseButton(jButton_Modificar));
			jButton_Modificar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_modify();
				}
			});
		}
		return jButton_Modificar;
	}

	public JButton getJButton_Apagar() {
		if (jButton_Apagar == null) {
			jButton_Apagar = new JButton();
			jButton_Apagar.setBounds(new Rectangle(466,74,58,21));
			jButton_Apagar.setFont(ppiFrame.letra);
			jButton_Apagar.setText("Apagar");
			jButton_Apagar.setBorder(ppiFrame.tf_border);
			jButton_Apagar.setBackground(new Color(228,228,228));
			jButton_Apagar.addMouseListener(new MouseButton(jButton_Apagar));
			jButton_Apagar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_delete();
				}
			});
		}
		return jButton_Apagar;
	}
	
	/**
	 * Icon-only button placed beside Modificar; it forwards to Handler.on_up.
	 */
	public JButton getJButton_Up() {
		if (jButton_Up == null) {
			jButton_Up = new JButton(ppiFrame.goUp);
			jButton_Up.setBounds(new Rectangle(526,51,25,21));
			jButton_Up.setFont(ppiFrame.letra);
			jButton_Up.setBorder(ppiFrame.tf_border);
			jButton_Up.setBackground(new Color(228,228,228));
			jButton_Up.addMouseListener(new MouseButton(jButton_Up));
			jButton_Up.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_up();
				}
			});
		}
		return jButton_Up;
	}

	/**
	 * Icon-only button placed beside Apagar; it forwards to Handler.on_down.
	 */
	public JButton getJButton_Down() {
		if (jButton_Down == null) {
			jButton_Down = new JButton(ppiFrame.goDown);
			jButton_Down.setBounds(new Rectangle(526,74,25,21));
			jButton_Down.setFont(ppiFrame.letra);
			jButton_Down.setBorder(ppiFrame.tf_border);
			jButton_Down.setBackground(new Color(228,228,228));
			jButton_Down.addMouseListener(new MouseButton(jButton_Down));
			jButton_Down.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_down();
				}
			});
		}
		return jButton_Down;
	}
	
	/**
	 * Switches the form between editable (v true) and read-only. The fields use setFocusable plus
	 * a background colour, while the combo boxes use setEnabled. Three groups respond differently:
	 * the fields that are always editable, the fields that are editable only when
	 * Handler.full_edit also allows it, and the hour fields, which follow the table's tecn_horas
	 * flag.
	 */
	void _edit_fields(boolean v) {
		
		// Queried on every call, so the answer can differ between calls, for example between
		// inserting and modifying.
		boolean ok_edit = Handler.full_edit();
		
		// White marks an editable field, and verde_disable marks a read-only one. bcgok also
		// requires ok_edit, so with v true and ok_edit false, Funcao turns read-only while NIF and
		// Nome stay editable.
		Color bcgok = v&&ok_edit?Color.WHITE:ppiFrame.verde_disable;
		Color bcgrd = v         ?Color.WHITE:ppiFrame.verde_disable;
		
		getJTextField_NIF().setFocusable(v);
		getJTextField_NIF().setBackground(bcgrd);
		getJTextField_Nome().setFocusable(v);
		getJTextField_Nome().setBackground(bcgrd);

		// Entidade, Funcao, RubEleg, CatProf and GrauAcad can only be changed when full_edit
		// allows it.
		getJComboBox_Entidade().setEnabled(v&&ok_edit);
		getJTextField_Funcao().setFocusable(v&&ok_edit);
		getJTextField_Funcao().setBackground(bcgok);
		getJComboBox_RubEleg().setEnabled(v&&ok_edit);
		
		getJComboBox_CatProf().setEnabled(v&&ok_edit);
		getJComboBox_GrauAcad().setEnabled(v&&ok_edit);
		
		getJTextField_TaxaSegS().setFocusable(v);
		getJTextField_TaxaSegS().setBackground(bcgrd);
		getJTextField_HTrabSem().setFocusable(v);
		getJTextField_HTrabSem().setBackground(bcgrd);

		getJTextField_VencMes().setFocusable(v);
		getJTextField_VencMes().setBackground(bcgrd);
		getJTextField_NMesesVencMes().setFocusable(v);
		getJTextField_NMesesVencMes().setBackground(bcgrd);

		getJTextField_SubsRef().setFocusable(v);
		getJTextField_SubsRef().setBackground(bcgrd);
		getJTextField_NMesesSubsRef().setFocusable(v);
		getJTextField_NMesesSubsRef().setBackground(bcgrd);
		getJTextField_NMesesAno().setFocusable(v);
		getJTextField_NMesesAno().setBackground(bcgrd);
		getJTextField_NDiasMes().setFocusable(v);
		getJTextField_NDiasMes().setBackground(bcgrd);
		getJTextField_NHorasDia().setFocusable(v);
		getJTextField_NHorasDia().setBackground(bcgrd);
		
		// The hour fields are editable only when tecn_horas is false. For example, with v true and
		// tecn_horas true, w is false and all five stay read-only with the disabled background.
		boolean w = v&&!Handler.tab_tecn.tecn_horas;
		
		Color bcgnh = w         ?Color.WHITE:ppiFrame.verde_disable;
		
		getJTextField_Horas0().setFocusable(w);
		getJTextField_Horas1().setFocusable(w);
		getJTextField_Horas2().setFocusable(w);
		getJTextField_Horas3().setFocusable(w);
		getJTextField_Horas4().setFocusable(w);
		
		getJTextField_Horas0().setBackground(bcgnh);
		getJTextField_Horas1().setBackground(bcgnh);
		getJTextField_Horas2().setBackground(bcgnh);
		getJTextField_Horas3().setBackground(bcgnh);
		getJTextField_Horas4().setBackground(bcgnh);

	}

}
