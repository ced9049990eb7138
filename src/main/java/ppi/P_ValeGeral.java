/*
 * Builds a fixed-size Swing internal frame that shows one form page: a coloured title bar, then
 * six numbered bordered sections stacked top to bottom with absolute pixel coordinates. Those
 * sections hold project identification, the service entity, and four wrapped free-text areas.
 * Every component is created on demand by a getter that builds it on the first call and caches it
 * in a field. getJContentPane pulls in the section panels, and each panel getter pulls in its own
 * fields. The page's data object is reached through the static chain FPP.pp.dpp.vale_geral:
 * clearing, validation and the entity combo's action handler all go through getCBRegisto. Printing
 * needs two calls in order: print_page creates and configures a CHPrint, and the print callback
 * only forwards to that handler.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Implementacao da pagina para a tipologia "Vale-Geral"
 */
public class P_ValeGeral extends JInternalFrame implements Pagina_Base
{

	/**
	 * Fixed serial version, since JInternalFrame is Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Created anew by each print_page call and read by print, so print relies on print_page having
	 * run first.
	 */
	CHPrint print_handler;

    private JPanel jContentPane = null;
    
    private JPanel jPanel_Titulo = null;

    private JPanel jPanel_Projecto = null;
    private JLabel jLabel_Tipologia = null;
    private JTextField jTextField_Tipologia = null;
    private JLabel jLabel_AreaQual = null;
    private JComboBox jComboBox_AreaQual = null;

    private JPanel jPanel_Entidade = null;
    private JLabel jLabel_EntidNIF = null;
    private JTextField jTextField_EntidNIF = null;
    private JLabel jLabel_Entidade = null;
    private JComboBox jComboBox_Entidade = null;

    private JPanel jPanel_Problema = null;
    private JScrollPane jScrollPane_Problema = null;
    private JTextArea jTextArea_Problema = null;

    private JPanel jPanel_ActivEtap = null;
    private JLabel jLabel_ActivEtap = null;
    private JScrollPane jScrollPane_ActivEtap = null;
    private JTextArea jTextArea_ActivEtap = null;
 
    private JPanel jPanel_ObjVsRes = null;
    private JLabel jLabel_ObjVsRes = null;
    private JScrollPane jScrollPane_ObjVsRes = null;
    private JTextArea jTextArea_ObjVsRes = null;

    private JPanel jPanel_EndogEtc = null;
    private JLabel jLabel_EndogEtc = null;
    private JScrollPane jScrollPane_EndogEtc = null;
    private JTextArea jTextArea_EndogEtc = null;

    /**
     * Shares its on-screen rectangle with jComboBox_Entidade; both are added to the entity panel.
     */
    private JTextField jTextField_EntidDesign = null;


    public P_ValeGeral()
    {
        // Builds the whole component tree at construction, so every later getter call returns the
        // already cached instance.
        initialize();
    }

    /**
     * Retorna o tamanho da pagina
     */
    public Dimension getPreferredSize()
    {
        // Covers the laid-out content: panels span x 45 to 745 (45+700), and the last panel ends
        // at y 1340 (1070+270), leaving a 50 px bottom margin inside 1390.
        return new Dimension(780,1390);
    }

    /**
     * Coloca janela no tamanho, frame e motor e inicializa ele.
     */
    private void initialize() 
    { 
        // The frame is made larger than the preferred size of 780x1390; the content pane fills it.
        this.setSize(800,1500);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        // With no layout manager, each child keeps exactly the bounds set by its getter, and
        // preferred sizes are not consulted for placement.
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));      
    }

    /**
     * Motor da página
     * @return JContentPane
     */
    private JPanel getJContentPane() 
    {
        // Lazy creation: the first call builds the pane and all sections, and later calls return
        // the same pane without re-adding children.
        if (jContentPane == null)
        {
            jContentPane = new JPanel();
            jContentPane.setBackground(Color.WHITE);
            jContentPane.setLayout(null);
            jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));

            // The section panels do not overlap vertically (title 25 to 55, then 65, 188, 311,
            // 536, 789 and 1070, each 11 px below the previous bottom), so the add order does not
            // affect what is visible.
            jContentPane.add(getJPanel_Titulo(),null);

            jContentPane.add(getJPanel_Projecto(),null);
            jContentPane.add(getJPanel_Entidade(),null);
            jContentPane.add(getJPanel_Problema(),null);
            jContentPane.add(getJPanel_ActivEtap(),null);

            jContentPane.add(getJPanel_ObjVsRes(),null);

            jContentPane.add(getJPanel_EndogEtc(),null);
        }
        return jContentPane;
    }

    /**
     * Painel do topo
     * @return JPanel
     */
    private JPanel getJPanel_Titulo()
    {
        if(jPanel_Titulo == null)
        {
            JLabel titulo = new JLabel();
            titulo.setForeground(ppiFrame.letra_branca);
            titulo.setText("Encerramento – Relatório Final");
            titulo.setFont(ppiFrame.letra_titulo);
            // The label sits inside the 700x30 bar at a 11,3 offset, leaving its 24 px height
            // centred in the bar.
            titulo.setBounds(new Rectangle(11,3,606,24));
            titulo.setBorder(null);
            jPanel_Titulo = new JPanel();
            jPanel_Titulo.setLayout(null);
            jPanel_Titulo.setBorder(null);
            jPanel_Titulo.setBackground(ppiFrame.verde_medio);
            jPanel_Titulo.setOpaque(true);
            jPanel_Titulo.setBounds(new Rectangle(45,25,700,30));
            jPanel_Titulo.add(titulo,null);
        }
        return jPanel_Titulo;
    }

    /**
     * Painel da informacao do projecto
     * @return JPanel
     */
    public JPanel getJPanel_Projecto()
    {
        if(jPanel_Projecto == null)
        {
            // Each section uses the same pattern: a heading at y 10 and a 1 px rule at y 31, so
            // section content starts at y 48 or below.
            JLabel titulo = new JLabelTitulo("1. Identificação do Projeto",new Rectangle(12,10,676,17));
            JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));

            jLabel_Tipologia = new JLabel("Tipologia de Projeto");
            // Label widths are chosen so each field starts where its label ends: 20+108 = 128 for
            // the type field and 20+168 = 188 for the area combo, both ending at x 680.
            jLabel_Tipologia.setBounds(new Rectangle(20,48,108,18));
            jLabel_Tipologia.setForeground(ppiFrame.letra_cinza);
            jLabel_Tipologia.setFont(ppiFrame.letra);

            jLabel_AreaQual = new JLabel("Área de Qualificação do Projeto");
            jLabel_AreaQual.setBounds(new Rectangle(20,76,168,18));
            jLabel_AreaQual.setForeground(ppiFrame.letra_cinza);
            jLabel_AreaQual.setFont(ppiFrame.letra);

            jPanel_Projecto = new JPanel();
            jPanel_Projecto.setLayout(null);
            jPanel_Projecto.setBorder(ppiFrame.panel_border);
            jPanel_Projecto.setOpaque(false);
            // Height 112 fits two 18 px rows at y 48 and 76 plus the 18 px bottom gap (76+18+18 =
            // 112).
            jPanel_Projecto.setBounds(new Rectangle(45,65,700,112));
            jPanel_Projecto.add(titulo,null);
            jPanel_Projecto.add(linha,null);

            jPanel_Projecto.add(jLabel_Tipologia,null);
            jPanel_Projecto.add(getJTextField_Tipologia(),null);
            jPanel_Projecto.add(jLabel_AreaQual,null);
            jPanel_Projecto.add(getJComboBox_AreaQual(),null);
        }
        return jPanel_Projecto;
    }

    /**
     * Nome da tipologia de projeto
     * @return JTextField
     */
    public JTextField getJTextField_Tipologia() 
    {
        if (jTextField_Tipologia == null)
        {
            jTextField_Tipologia = new JTextField();
            jTextField_Tipologia.setBorder(ppiFrame.tf_border);
            jTextField_Tipologia.setFont(ppiFrame.letra);
            // Not focusable, with the shaded background, so the user cannot edit it; its text is
            // filled by code.
            jTextField_Tipologia.setFocusable(false);
            jTextField_Tipologia.setBackground(ppiFrame.verde_disable);
            jTextField_Tipologia.setForeground(ppiFrame.letra_cinza);
            jTextField_Tipologia.setBounds(new Rectangle(128,48,552,18));
        }
        return jTextField_Tipologia;
    }

    /**
     * Area de qualificacao do projecto
     * @return JComboBox
     */
    public JComboBox getJComboBox_AreaQual() 
    {
        if (jComboBox_AreaQual == null)
        {
            // Disabled, so its selection can only be changed programmatically.
            jComboBox_AreaQual = new SteppedComboBox();
            jComboBox_AreaQual.setBounds(new Rectangle(188,76,492,18));
            jComboBox_AreaQual.setFont(ppiFrame.letra);
            jComboBox_AreaQual.setBorder(ppiFrame.tf_border);
            jComboBox_AreaQual.setBackground(Color.WHITE);
            jComboBox_AreaQual.setEnabled(false);
        }
        return jComboBox_AreaQual;
    }

    /**
     * Painel da informacao da entidade
     * @return JPanel
     */
    public JPanel getJPanel_Entidade() 
    {
        if (jPanel_Entidade == null)
        {
            JLabel titulo = new JLabelTitulo("2. Identificação da Entidade Prestadora do Serviço",new Rectangle(12,10,676,17));
            JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));
           
            // The same width rule applies here: 20+36 = 56 is where the NIF field starts, and
            // 20+98 = 118 is where the name controls start.
            jLabel_EntidNIF = new JLabel("NIF");
            jLabel_EntidNIF.setBounds(new Rectangle(20,48,36,18));
            jLabel_EntidNIF.setForeground(ppiFrame.letra_cinza);
            jLabel_EntidNIF.setFont(ppiFrame.letra);
            jLabel_Entidade = new JLabel("Designação Social");
            jLabel_Entidade.setBounds(new Rectangle(20,76,98,18));
            jLabel_Entidade.setForeground(ppiFrame.letra_cinza);
            jLabel_Entidade.setFont(ppiFrame.letra);

            jPanel_Entidade = new JPanel();
            jPanel_Entidade.setLayout(null);
            jPanel_Entidade.setBorder(ppiFrame.panel_border);
            jPanel_Entidade.setOpaque(false);
            // Placed 11 px below the project panel, which ends at 65+112 = 177.
            jPanel_Entidade.setBounds(new Rectangle(45,188,700,112));
            jPanel_Entidade.add(titulo,null);
            jPanel_Entidade.add(linha,null);
            jPanel_Entidade.add(jLabel_EntidNIF,null);
            jPanel_Entidade.add(getJTextField_EntidNIF(),null);
            jPanel_Entidade.add(jLabel_Entidade,null);
            // The combo box and the name text field occupy the same 118,76,562,18 rectangle. With
            // no layout manager, Swing paints the component added earlier on top, so the combo
            // covers the text field while both are visible.
            jPanel_Entidade.add(getJComboBox_Tecnico(),null);
            jPanel_Entidade.add(getJTextField_EntidDesign(),null);
        }
        return jPanel_Entidade;
    }

    /**
     * NIF da entidade que presta servicos
     * @return JTextField
     */
    public JTextField getJTextField_EntidNIF() 
    {
        if (jTextField_EntidNIF == null)
        {
            jTextField_EntidNIF = new JTextField();
            jTextField_EntidNIF.setBorder(ppiFrame.tf_border);
            jTextField_EntidNIF.setFont(ppiFrame.letra);
            jTextField_EntidNIF.setFocusable(false);
            jTextField_EntidNIF.setBackground(ppiFrame.verde_disable);
            jTextField_EntidNIF.setForeground(ppiFrame.letra_cinza);
            jTextField_EntidNIF.setBounds(new Rectangle(56,48,77,18));
            // Centred within its 77 px width; the field ends at x 133 (56+77).
            jTextField_EntidNIF.setHorizontalAlignment(JTextField.CENTER);
        }
        return jTextField_EntidNIF;
    }

    /**
     * Designacao social da entidade que presta servicos
     * @return JTextField
     */
    public JTextField getJTextField_EntidDesign() 
    {
        if (jTextField_EntidDesign == null)
        {
        	jTextField_EntidDesign = new JTextField();
        	jTextField_EntidDesign.setBounds(new Rectangle(118,76,562,18));
        	jTextField_EntidDesign.setFont(ppiFrame.letra);
        	jTextField_EntidDesign.setForeground(ppiFrame.letra_cinza);
        	jTextField_EntidDesign.setBorder(ppiFrame.tf_border);
        	jTextField_EntidDesign.setBackground(ppiFrame.verde_disable);
		}
        return jTextField_EntidDesign;
    }

    /**
     * Builds and caches the combo stored in jComboBox_Entidade, whatever the method name says. Its
     * listener triggers an online check of the data object's "entidade" element each time the
     * combo fires an action event.
     */
    public JComboBox getJComboBox_Tecnico() 
    {
        if (jComboBox_Entidade == null)
        {
            jComboBox_Entidade = new SteppedComboBox();
            jComboBox_Entidade.setBounds(new Rectangle(118,76,562,18));
            jComboBox_Entidade.setFont(ppiFrame.letra);
            jComboBox_Entidade.setBorder(ppiFrame.tf_border);
            jComboBox_Entidade.setBackground(Color.WHITE);
            jComboBox_Entidade.addActionListener(new ActionListener() 
            {
                public void actionPerformed(ActionEvent e)
                {
                    // The data object is cast to CBRegisto_ValeGeral, and its element named
                    // "entidade" is fetched by name before vldOnline is called. Any exception is
                    // swallowed, including the NullPointerException raised when getCBRegisto
                    // returns null, so the handler always returns normally.
                    try
                    {
                        ((CBRegisto_ValeGeral)getCBRegisto()).getByName("entidade").vldOnline();
                    }
                    catch (Exception ec) {}
                }
            });
        }
        return jComboBox_Entidade;
    }

    /**
     * Painel de descricao do problema
     * @return JPanel
     */
    public JPanel getJPanel_Problema()
    {
        if(jPanel_Problema == null)
        {
            JLabel titulo = new JLabelTitulo("3. Identificação do Problema a Resolver e Natureza dos Serviços Contratados",new Rectangle(12,10,676,17));
            JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));

            jPanel_Problema = new JPanel();
            jPanel_Problema.setLayout(null);
            jPanel_Problema.setBorder(ppiFrame.panel_border);
            jPanel_Problema.setOpaque(false);
            // Height 214 = 48 (text start) + 148 (scroll pane) + 18 bottom gap.
            jPanel_Problema.setBounds(new Rectangle(45,311,700,214));
            jPanel_Problema.add(titulo,null);
            jPanel_Problema.add(linha,null);
            jPanel_Problema.add(getJScrollPane_Problema(),null);
        }
        return jPanel_Problema;
    }

    /**
     * Scrollbar do jTextArea_Problema
     * @return JScrollPane
     */
    private JScrollPane getJScrollPane_Problema()
    {
        if(jScrollPane_Problema == null)
        {
            jScrollPane_Problema = new JScrollPane();
            // Spans x 20 to 680, matching the right edge used by the fields in the sections above.
            jScrollPane_Problema.setBounds(new Rectangle(20,48,660,148));
            jScrollPane_Problema.setBorder(ppiFrame.tf_border);
            // Only a vertical bar can appear, because the wrapped text area never grows wider than
            // the viewport.
            jScrollPane_Problema.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Problema.setViewportView(getJTextArea_Problema());
            // Because the parent has no layout manager, the bounds set above, not this preferred
            // size, decide the displayed size.
            jScrollPane_Problema.setPreferredSize(new Dimension(250,250));
        }
        return jScrollPane_Problema;
    }

    /**
     * Espaco de descricao do problema
     * @return JTextArea
     */
    public JTextArea getJTextArea_Problema()
    {
        if(jTextArea_Problema == null)
        {
            jTextArea_Problema = new JTextArea();
            jTextArea_Problema.setFont(ppiFrame.letra);
            // Line wrapping at word boundaries makes the text area track the viewport width, so
            // long text grows downward and scrolls vertically.
            jTextArea_Problema.setLineWrap(true);
            jTextArea_Problema.setWrapStyleWord(true);
            // Adds 5 px of padding on every side between the border and the text.
            jTextArea_Problema.setMargin(new Insets(5,5,5,5));
        }
        return jTextArea_Problema;
    }

    /**
     * Painel das principais atividades/etapas do projecto
     * @return JPanel
     */
    public JPanel getJPanel_ActivEtap()
    {
        if(jPanel_ActivEtap == null)
        {
            JLabel titulo = new JLabelTitulo("4. Principais Atividades/Etapas do Projeto e Intervenientes na Sua Realização",new Rectangle(12,10,676,17));
            JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));
            
            // The HTML wrapper lets the long instruction wrap inside the 678 px width; the 32 px
            // height leaves room for two lines.
            jLabel_ActivEtap = new JLabel("<html>Elencar as principais atividades/etapas do projeto e os intervenientes na sua realização, designadamente a empresa promotora e a entidade qualificada prestadora do serviço</html>");
            jLabel_ActivEtap.setBounds(new Rectangle(16,36,678,32));
            jLabel_ActivEtap.setForeground(ppiFrame.letra_cinza);
            jLabel_ActivEtap.setFont(ppiFrame.letra);

            jPanel_ActivEtap = new JPanel();
            jPanel_ActivEtap.setLayout(null);
            jPanel_ActivEtap.setBorder(ppiFrame.panel_border);
            jPanel_ActivEtap.setOpaque(false);
            // Height 242 = 76 (scroll pane start, below the 36+32 = 68 label bottom) + 148 + 18.
            jPanel_ActivEtap.setBounds(new Rectangle(45,536,700,242));
            jPanel_ActivEtap.add(titulo,null);
            jPanel_ActivEtap.add(linha,null);
            jPanel_ActivEtap.add(jLabel_ActivEtap,null);
            jPanel_ActivEtap.add(getJScrollPane_ActivEtap(),null);
        }
        return jPanel_ActivEtap;
    }

    /**
     * Scrollbar do jTextArea_ActivEtap
     * @return JScrollPane
     */
    private JScrollPane getJScrollPane_ActivEtap()
    {
        if(jScrollPane_ActivEtap == null)
        {
            jScrollPane_ActivEtap = new JScrollPane();
            // Starts at y 76, below the two-line instruction label, instead of y 48 as in section
            // 3.
            jScrollPane_ActivEtap.setBounds(new Rectangle(20,76,660,148));
            jScrollPane_ActivEtap.setBorder(ppiFrame.tf_border);
            jScrollPane_ActivEtap.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_ActivEtap.setViewportView(getJTextArea_ActivEtap());
            jScrollPane_ActivEtap.setPreferredSize(new Dimension(250,250));
        }
        return jScrollPane_ActivEtap;
    }

    /**
     * Espaco de descricao das atividades/etapas
     * @return JTextArea
     */
    public JTextArea getJTextArea_ActivEtap()
    {
        if (jTextArea_ActivEtap == null) 
        {
            jTextArea_ActivEtap = new JTextArea();
            jTextArea_ActivEtap.setFont(ppiFrame.letra);
            jTextArea_ActivEtap.setLineWrap(true);
            jTextArea_ActivEtap.setWrapStyleWord(true);
            jTextArea_ActivEtap.setMargin(new Insets(5,5,5,5));
        }
        return jTextArea_ActivEtap;
    }

    /**
     * Painel dos objetivos vs resultados alcancados
     * @return JPanel
     */
    public JPanel getJPanel_ObjVsRes()
    {
        if(jPanel_ObjVsRes == null)
        {
            JLabel titulo = new JLabelTitulo("5. Objetivos vs Resultados Alcançados e Impacte no Reforço/Consolidação da Competitividade da Empresa",new Rectangle(12,10,676,17));
            JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));
            
            jLabel_ObjVsRes = new JLabel("<html>Comparar os objetivos projectados na candidatura com os resultados alcançados, assinalando eventuais desvios, quantificando sempre que possível e aplicável, as funcionalidades dos protótipos/equipamentos e software desenvolvidos, dos processos produtivos, modelos de negócio e serviços disponibilizados, dos resultados de testes e ensaios, relatórios e estudos prévios, certificações, etc.<br>Identificar o impacte do projeto no reforço do potencial de inovação e competitividade da empresa.</html>");
            // Taller than section 4's label (60 px against 32), because the instruction text is
            // longer and contains a line break.
            jLabel_ObjVsRes.setBounds(new Rectangle(16,36,678,60));
            jLabel_ObjVsRes.setForeground(ppiFrame.letra_cinza);
            jLabel_ObjVsRes.setFont(ppiFrame.letra);
            
            jPanel_ObjVsRes = new JPanel();
            jPanel_ObjVsRes.setLayout(null);
            jPanel_ObjVsRes.setBorder(ppiFrame.panel_border);
            jPanel_ObjVsRes.setOpaque(false);
            // Height 270 = 104 + 148 + 18; the panel starts 11 px below section 4, which ends at
            // 536+242 = 778.
            jPanel_ObjVsRes.setBounds(new Rectangle(45,789,700,270));
            jPanel_ObjVsRes.add(titulo,null);
            jPanel_ObjVsRes.add(linha,null);
            jPanel_ObjVsRes.add(jLabel_ObjVsRes,null);
            jPanel_ObjVsRes.add(getJScrollPane_ObjVsRes(),null);
        }
        return jPanel_ObjVsRes;
    }

    /**
     * Scrollbar do jTextArea_ObjVsRes
     * @return JScrollPane
     */
    private JScrollPane getJScrollPane_ObjVsRes()
    {
        if(jScrollPane_ObjVsRes == null)
        {
            jScrollPane_ObjVsRes = new JScrollPane();
            // Starts at y 104, 8 px below the label bottom at 36+60 = 96.
            jScrollPane_ObjVsRes.setBounds(new Rectangle(20,104,660,148));
            jScrollPane_ObjVsRes.setBorder(ppiFrame.tf_border);
            jScrollPane_ObjVsRes.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_ObjVsRes.setViewportView(getJTextArea_ObjVsRes());
            jScrollPane_ObjVsRes.setPreferredSize(new Dimension(250,250));
        }
        return jScrollPane_ObjVsRes;
    }

    /**
     * Espaco de descricao dos objetivos vs resultados
     * @return JTextArea
     */
    public JTextArea getJTextArea_ObjVsRes()
    {
        if (jTextArea_ObjVsRes == null) 
        {
            jTextArea_ObjVsRes = new JTextArea();
            jTextArea_ObjVsRes.setFont(ppiFrame.letra);
            jTextArea_ObjVsRes.setLineWrap(true);
            jTextArea_ObjVsRes.setWrapStyleWord(true);
            jTextArea_ObjVsRes.setMargin(new Insets(5,5,5,5));
        }
        return jTextArea_ObjVsRes;
    }

    /**
     * Painel da endogeneizacao/incorporacao dos resultados do projecto
     * @return JPanel
     */
    public JPanel getJPanel_EndogEtc() 
    {
        if (jPanel_EndogEtc == null)
        {
            JLabel titulo = new JLabelTitulo("6. Endogeneização e/ou Incorporação dos Resultados do Projeto na Atividade Económica do Promotor",new Rectangle(12,10,676,17));
            JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));
            
            jLabel_EndogEtc = new JLabel("<html>Descrever os mecanismos de articulação entre a empresa e a entidade prestadora do serviço, facilitadores da indispensável endogeneização e incorporação na atividade do promotor dos resultados do projeto visando a consolidação de competências tecnológicas relevantes (p.ex. colaboração da operacionalização do projeto, relatórios produzidos, reuniões de trabalho, apoio à implementação das soluções preconizadas, ações formativas, apoio na identificação de canais de distribuição/comercialização, etc.)</html>");
            jLabel_EndogEtc.setBounds(new Rectangle(16,36,678,60));
            jLabel_EndogEtc.setForeground(ppiFrame.letra_cinza);
            jLabel_EndogEtc.setFont(ppiFrame.letra);
            
            jPanel_EndogEtc = new JPanel();
            jPanel_EndogEtc.setLayout(null);
            jPanel_EndogEtc.setBorder(ppiFrame.panel_border);
            jPanel_EndogEtc.setOpaque(false);
            // Last section: it starts 11 px after section 5 ends (789+270 = 1059) and ends at
            // 1340, inside the preferred height of 1390.
            jPanel_EndogEtc.setBounds(new Rectangle(45,1070,700,270));
            jPanel_EndogEtc.add(titulo,null);
            jPanel_EndogEtc.add(linha,null);
            jPanel_EndogEtc.add(jLabel_EndogEtc,null);
            jPanel_EndogEtc.add(getJScrollPane_EndogEtc(),null);
        }
        return jPanel_EndogEtc;
    }

    /**
     * Scrollbar do jTextArea_EndogEtc
     * @return JScrollPane
     */
    private JScrollPane getJScrollPane_EndogEtc() 
    {
        if (jScrollPane_EndogEtc == null)
        {
            jScrollPane_EndogEtc = new JScrollPane();
            // Same placement as section 5's scroll pane, since both sections use a 60 px
            // instruction label.
            jScrollPane_EndogEtc.setBounds(new Rectangle(20,104,660,148));
            jScrollPane_EndogEtc.setBorder(ppiFrame.tf_border);
            jScrollPane_EndogEtc.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_EndogEtc.setViewportView(getJTextArea_EndogEtc());
            jScrollPane_EndogEtc.setPreferredSize(new Dimension(250,250));
        }
        return jScrollPane_EndogEtc;
    }

    /**
     * Espaco de descricao da endogeneizacao/incorporacao dos resultados
     * @return JTextArea
     */
    public JTextArea getJTextArea_EndogEtc() 
    {
        if (jTextArea_EndogEtc == null)
        {
            jTextArea_EndogEtc = new JTextArea();
            jTextArea_EndogEtc.setFont(ppiFrame.letra);
            jTextArea_EndogEtc.setLineWrap(true);
            jTextArea_EndogEtc.setWrapStyleWord(true);
            jTextArea_EndogEtc.setMargin(new Insets(5,5,5,5));
        }
        return jTextArea_EndogEtc;
    }

    /**
     * Funcao para iniciar a aplicacao de impressao da pagina
     */
    public void print_page()
    {
        // The caption looked up under "ValeGeral" becomes the printed header after passing through
        // _lib.get_titulo. validar_pg uses the same key for its group.
        String caption = ppiApp.Paginas.getCaption("ValeGeral");

        // A new handler replaces any previous one, so a later print callback renders the most
        // recent job.
        print_handler = new CHPrint(this);
        print_handler.start();

        // The width passed is 5% wider than a section panel: 1.05 × 700 = 735 px. The panel
        // already exists because the constructor built it.
        print_handler.scaleToWidth((int)(1.05 * this.jPanel_Problema.getWidth()));
        // The handler is configured after start() and before print_page(), and these assignments
        // must stay in that position.
        print_handler.margem_y = 50;	
        print_handler.header = _lib.get_titulo(caption);
        print_handler.footer_medida = ppiFrame.title;
        print_handler.print_page();         
    } 

    /**
     * Funcao para correr a aplicacao para a impressao da pagina
     */
    public int print(Graphics g,PageFormat pf,int pageIndex)
    {
        // Page-rendering callback with the java.awt.print.Printable signature. It returns whatever
        // the current handler returns for the requested pageIndex and throws NullPointerException
        // if print_page has not been called.
        return print_handler.print(g,pf,pageIndex);				
    }

    /**
     * Devolve o cadastro (com a informacao)
     * @return CBRegisto
     */
    private CBRegisto_ValeGeral getCBRegisto()
    {
        // Each link of the chain is checked in turn, so a missing pp, dpp or vale_geral yields
        // null instead of an exception. The stored registo is cast to the Vale-Geral type.
        if(FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.vale_geral != null)
            return (CBRegisto_ValeGeral)FPP.pp.dpp.vale_geral.registo;
        return null;
    }

    /**
     * Limpa a pagina
     */
    public void clear_page()
    {
        // Clears the shared data object, not the Swing fields directly. Requires the data chain to
        // be set, since the result of getCBRegisto is used without a null check.
        this.getCBRegisto().Clear();
    }

    /**
     * Valida a pagina
     */
    public CHValid_Grp validar_pg()
    {
        // The group is labelled with the page caption, and the data object's own validation result
        // (called with a null argument) is nested inside it. As with clear_page, the data chain
        // must be set beforehand.
        CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ValeGeral"));
        grp.add_grp(this.getCBRegisto().validar(null));
        return grp;
    }
}
