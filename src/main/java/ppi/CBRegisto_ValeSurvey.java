/*
 * Builds the survey page at runtime from the rows of the Survey table: one bordered panel per
 * group, with questions, answer rows, checkbox columns, text fields and text areas placed at
 * absolute pixel positions. Each input is registered in Campos. The constructor walks the rows
 * once, keeping the open panel, the last question type, and the pending option field and button
 * group in local variables. termina_resposta and termina_painel close what is open and return the
 * vertical space to add. Each question also records a validacao in val, which validar checks after
 * extract().
 */
package ppi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.Segment;
import javax.swing.text.Utilities;

class CBRegisto_ValeSurvey extends CBRegisto {
	/**
	 * Read once at construction; it decides whether checkboxes are enabled, text widgets
	 * focusable, and which background they use.
	 */
	boolean edit = FPP.pp.is_edit();
	P_ValeSurvey PgValeSurvey;

	public String getPagina() { return "ValeSurvey"; }
	
	/**
	 * One validation unit: the title used in messages, the option fields that count as an answer,
	 * and an optional tag/value pair that must match for the unit to be required.
	 */
	class validacao {
		String titulo;
		Vector<resposta> item;
		String depTag;
		String depVal;
		validacao(String titulo) {
			item = new Vector<resposta>();
			depTag = null; depVal = null;
			this.titulo = titulo;
		}
	}
	/**
	 * Tag of one option field, plus an optional text field tag and the option value at which that
	 * text becomes required.
	 */
	class resposta {
		String tag;
		String txtTag;
		String txtVal;
		resposta(String tag) {
			txtTag = null; txtVal = null;
			this.tag = tag;
		}
	}
	Vector<validacao> val = null;
	
	CBRegisto_ValeSurvey() {
		// If the page is missing nothing is built and val stays null.
		PgValeSurvey = (P_ValeSurvey)ppiApp.Paginas.getPage(getPagina());
		if (PgValeSurvey==null) return;
		
		// Limpar paineis anteriores, se existirem
		Component pg[] = PgValeSurvey.getJContentPane().getComponents();
		// Panels named grupo_N from an earlier build are removed so that rebuilding does not stack
		// duplicates on the page.
		for(int i=0;i<pg.length;i++) {
			String s = pg[i].getName();
			if (s!=null && s.matches("grupo_\\d+"))
				PgValeSurvey.getJContentPane().remove(pg[i]);
		}
		
		Color bg = edit?Color.WHITE:ppiFrame.verde_disable;
		
		CTabela tab = CTabelas.Survey;

		val = new Vector<validacao>();

		int np = 0;
		int nq = 0;
		int na = 0;
		String abc = "abcdefghijklmnopqrstuvwxyz";
		
		String ext = null;
		String tit = null;
		int yp = 65;		// Offset para refazer os painels
		int y = 0;			// Offset para actualizar a posicao das perguntas/respostas
		JPanel cp = null;   // Painel actual
		String tc = null;  	// Tipo campo anterior
		JLabel b = null;	// Label para as respostas cinzentas
		validacao v = null; // Agrupamento de validacao
		
		CHCampo_Opt ch = null;
		ButtonGroup g = null;
		int off = 0;
		int nx = 0;
		for(int i=0;i<tab.data_table.size();i++) {
			String row[] = tab.data_table.get(i);
			String tipo  = row[0];
			String texto = row[1];
			// A group row closes the open question and panel, then opens a new panel at yp; y
			// restarts at 31, just below the title.
			if (tipo.equals("G")) {
				np++;
				
				y += termina_resposta(cp,tc,ch,g,b,y);
				yp += termina_painel(cp, y);
				
				JLabel j = new JLabelTitulo(texto,new Rectangle(11, 10, 679, 18));
				
				cp = new JPanel();
		        cp.setLayout(null);
		        cp.setOpaque(false);
		        cp.setLocation(45,yp);
		        cp.setBorder(ppiFrame.panel_border);
		        cp.setName("grupo_"+np);
		        cp.add(j);
		        tc = null;
				ch = null;
				v = null;
		        g = null;
		        y = 31;
		        nq = 0;
			} else if (tipo.matches("(U|M|X|DU|DM)") && cp!=null) {
				// Dependent rows leave nq unchanged, so tags reuse the parent numbering. With
				// np=2, nq=3 and row[2]="1", depTag is "inq_2_3" and ext becomes "_2_3_1". Passing
				// b as null keeps the parent's grey label open, so it also covers the dependent
				// question.
				if (tipo.startsWith("D")) {
					// Pregunta dependente
					y += termina_resposta(cp,tc,ch,g,null,y);
					val.add(v=new validacao(tit+" "+texto));
					ext = "_"+np+"_"+nq;
					v.depTag = "inq"+ext; v.depVal = row[2];
					ext += "_"+row[2];
					off = 70;
				} else {
					nq++;
					y += termina_resposta(cp,tc,ch,g,b,y);
					// X questions get no unit here; each of their answer rows creates its own unit
					// further down.
					if (!tipo.equals("X")) val.add(v=new validacao(texto));
					cp.add(new JLabelLinha(new Rectangle(10,y,680,1)));
					b = new JLabel();
					y += 7;
					b.setLocation(20,y);
					ext = "_"+np+"_"+nq;
					off = 50;
				}
				
				if (!tipo.startsWith("D")) tit = texto;
				// nx is the number of checkbox columns per answer row. It is 0 for X until an H
				// row sets it, so V rows before that header are skipped.
				nx = (tipo.equals("X"))?0:1;
				JLabel j = new JLabel(texto);
				y += 10;
				j.setBounds(off-20, y, 640, 18);
		        j.setFont(ppiFrame.letra);
				cp.add(j);

				tc = tipo;
				ch = null;
		        g = null;
				
		        y += 4;
				na = 0;
			} else if (tipo.equals("V") && cp!=null && tc!=null && nx>0) {
				JLabel j = new JLabel(texto);
				y += 22;
				// The right edge keeps 40 px per column. With off=50 and nx=3 the label is 510
				// wide and the boxes sit at x=561, 601 and 641.
				j.setBounds(off, y, 680-off-40*nx, 18);
		        j.setFont(ppiFrame.letra);
		        add_dots(j);
				cp.add(j);
				// X rows each open a fresh field and group with a letter suffix. U types open one
				// only if none is open, so all answer rows of a single-choice question share one
				// group.
				if (tc.equals("X") || (g==null && tc.endsWith("U"))) {
					String cht = "inq"+ext;
					if (tc.equals("X")) cht += abc.charAt(na);
					if (tc.equals("X")) val.add(v=new validacao(tit+" "+texto));
					ch = new CHCampo_Opt(cht,this);
					v.item.add(new resposta(cht));
					g = new ButtonGroup();
				}
				// Grouped boxes join the shared field. Otherwise each box becomes its own field,
				// lettered by na, with the single option "1".
				for(int n=0;n<nx;n++) {
					JCheckBox c = new JCheckBox();
					c.setBounds( off+680-off-40*nx+40*n+1, y, 38, 18);
					c.setHorizontalAlignment(SwingConstants.CENTER);
					c.setForeground(ppiFrame.letra_cinza);
					c.setFont(ppiFrame.letra);
					c.setOpaque(false);
					c.setEnabled(edit);
					cp.add(c);
			 		if (g!=null) {
			 			ch.addComponent(c);
						g.add(c);
						c.addActionListener(new ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								enhancedGroup((JCheckBox)e.getSource());
							}
						});
			 		} else {
			 			String cht = "inq"+ext+abc.charAt(na);
			 			v.item.add(new resposta(cht));
						ch = new CHCampo_Opt(cht,this);
						ch.setOptions(new String[] {"1"});
						ch.dummy = new JCheckBox();
			 			ch.addComponent(c);
						Campos.add(ch);
					}
				}
				// An X row's group is closed at once, with options "1".."k" and a dummy box; ch, g
				// and v are reset so the next row starts fresh.
				if (tc.equals("X") && g!=null && ch!=null) {
					String opt[] = new String[ch.jcomps.size()];
					for(int k=0;k<opt.length;k++) opt[k] = new Integer(k+1).toString();
					JCheckBox c = new JCheckBox(); // Dummy
					ch.setOptions(opt);
					Campos.add(ch);
					ch.dummy = c;
					ch = null;
					g.add(c);
					g = null;
					v = null;
				}
				// Adds the extra height when add_dots wrapped the label onto more lines.
				y += j.getHeight()-18;
				na++;
			} else if (tipo.equals("H") && cp!=null && tc!=null) {
				if (tc.equals("X")) {
					// For X questions the header count sets the column count; labels 46 px tall
					// sit above the checkbox columns.
					nx = row.length-1;
					for(int n=0;n<nx;n++) {
						JLabel j = new JLabel("<html><div align=center>"+row[n+1]+"</div></html>");
						j.setBounds( off+680-off-40*nx+40*n+1, y-6, 38, 46);
						j.setHorizontalAlignment(SwingConstants.CENTER);
						j.setVerticalAlignment(SwingConstants.BOTTOM);
				        j.setFont(ppiFrame.letra);
						cp.add(j);
					}
					y += 22;
				} else {
					// Each column is as wide as its text, at least 60 px, and what is left of 600
					// is split into nv+1 equal gaps. For three 60 px columns: avail=420, dx=105,
					// so x=145, 310 and 475.
					float avail = 600, dx;
					int nv = row.length-1, px, vx[] = new int[nv];
					for(int n=0;n<nv;n++) {
						vx[n] = Math.max(60,get_width(row[n+1]));
						avail -= vx[n];
					}
					dx = Math.round(avail/(nv+1)); px = 40+(int)dx;
					y += 22;
					for(int n=0;n<nv;n++) {
						JLabel j = new JLabel(row[n+1]);
						j.setBounds(px, y, vx[n], 18);
						j.setHorizontalAlignment(SwingConstants.CENTER);
				        j.setFont(ppiFrame.letra);
						px += dx+vx[n];
						cp.add(j);
					}
					px = 40+(int)dx; 
					y += 22;
					// U types get one shared field; other types get one field per column, lettered
					// by the column index n.
					if (tc.endsWith("U")) {
						String cht = "inq"+ext;
						ch = new CHCampo_Opt(cht,this);
			 			v.item.add(new resposta(cht));
						g = new ButtonGroup();
					}
					for(int n=0;n<nv;n++) {
						JCheckBox c = new JCheckBox();
						c.setBounds(px, y, vx[n], 18);
						c.setHorizontalAlignment(SwingConstants.CENTER);
						c.setFont(ppiFrame.letra);
						c.setOpaque(false);
						c.setEnabled(edit);
						px += dx+vx[n];
						cp.add(c);
				 		if (g!=null) {
				 			ch.addComponent(c);
							g.add(c);
							c.addActionListener(new ActionListener() {
								public void actionPerformed(java.awt.event.ActionEvent e) {
									enhancedGroup((JCheckBox)e.getSource());
								}
							});
				 		} else {
				 			String cht = "inq"+ext+abc.charAt(n);
				 			v.item.add(new resposta(cht));
							ch = new CHCampo_Opt(cht,this);
							ch.setOptions(new String[] {"1"});
							ch.dummy = new JCheckBox();
				 			ch.addComponent(c);
							Campos.add(ch);
						}
					}
					// The header's group is closed immediately, in the same way as
					// termina_resposta.
					if (ch!=null && g!=null) {
						String opt[] = new String[ch.jcomps.size()];
						for(int k=0;k<opt.length;k++) opt[k] = new Integer(k+1).toString();
						JCheckBox c = new JCheckBox(); // Dummy
						ch.setOptions(opt);
						Campos.add(ch);
						ch.dummy = c;
						ch = null;
						g.add(c);
						g = null;
					}
				}
			} else if (tipo.equals("T") && !tc.equals("X")) {
				JLabel j = new JLabel(texto);
				int lbl = 8+get_width(texto);
				y += 22;
				j.setBounds(off+20,y,lbl,18);
		        j.setFont(ppiFrame.letra);
				cp.add(j);
				JTextField t = new JTextField();
				t.setBounds(off+20+lbl,y,680-off-20-lbl-40,18);
				t.setBorder(ppiFrame.tf_border);
				t.setFont(ppiFrame.letra);
				t.setFocusable(edit);
				t.setBackground(bg);
				cp.add(t);
				String cht = "opt"+ext+abc.charAt(na-1);
				String chv = "1";
				if (tc.endsWith("U")) chv = new Integer(na).toString();
				Campos.add(new CHCampo_Text(cht, t, null, this));
				v.item.lastElement().txtTag = cht;
				v.item.lastElement().txtVal = chv;
			} else if (tipo.equals("B")) {
				JLabel j = new JLabel(texto);
				int lbl = 8+get_width(texto);
				y += 29;
				j.setBounds(off,y,lbl,18);
		        j.setFont(ppiFrame.letra);
				cp.add(j);
				JTextArea t = new JTextArea();
				t.setFont(ppiFrame.letra);
				t.setFocusable(edit);
				t.setBackground(bg);
				t.setLineWrap(true);
				t.setWrapStyleWord(true);
				t.setMargin(new Insets(5,5,5,5));
				JScrollPane s = new JScrollPane();
				s.setBounds(off+lbl,y,680-off-lbl-11,78);
				s.setBorder(ppiFrame.tf_border);
				s.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				s.setPreferredSize(new Dimension(250, 250));
				s.setViewportView(t);
				cp.add(s);
				y += 60;
				Campos.add(new CHCampo_TextArea("txt"+ext,t,this));
			}
		}
		
		// The last question and panel are closed here, since no following G row does it.
		y += termina_resposta(cp,tc,ch,g,b,y);			
		yp += termina_painel(cp, y);
		// Refrescar pagina
		PgValeSurvey.refresh(cp);
	}

	/**
	 * Finishes a pending grouped field: options "1".."k" by component count, registration in
	 * Campos, and a dummy box added to the group. A grey label b grows from its top to y+29 (top
	 * 100, y 180 gives 109) and is added after the contents; the return is 39, otherwise 20.
	 */
	int termina_resposta(JPanel cp, String tc, CHCampo_Opt ch, ButtonGroup g, JLabel b, int y) {
		if (tc==null) return 0;
		if (ch!=null && g!=null) {
			String opt[] = new String[ch.jcomps.size()];
			for(int k=0;k<opt.length;k++) opt[k] = new Integer(k+1).toString();
			JCheckBox c = new JCheckBox(); // Dummy
			ch.setOptions(opt);
			Campos.add(ch);
			ch.dummy = c;
			g.add(c);
		}
		if (b!=null) {
			b.setSize(660,y-b.getY()+29);
			b.setBackground(ppiFrame.verde_disable);
			b.setOpaque(true);
			cp.add(b);
			return 39;
		} else
			return 20;
	}
	
	/**
	 * Adds the panel to the page at height y and returns y+11 so that the next panel starts 11 px
	 * lower.
	 */
	int termina_painel(JPanel cp, int y) {
		if (cp==null) return 0;
		PgValeSurvey.getJContentPane().add(cp);
		cp.setSize(700,y);
		return y+11;
	}
	
	/**
	 * Pixel width of the text in ppiFrame.letra, using the page's font metrics.
	 */
	int get_width(String t) {
		FontMetrics fm = PgValeSurvey.getFontMetrics(ppiFrame.letra);
		Segment s = new Segment(t.toCharArray(),0,t.length());
		return Utilities.getTabbedTextWidth(s, fm, 0, null, 0);
	}

	/**
	 * Text too wide is wrapped into HTML lines at the break points, a trailing space is dropped
	 * before each break, and the label grows 14 px per extra line. Otherwise " ." is appended
	 * until the label width is reached, and the last version that fit is kept.
	 */
	static void add_dots(JLabel j) {
		FontMetrics fm = j.getFontMetrics(j.getFont());
		String tenta = j.getText();
		Segment s = new Segment(tenta.toCharArray(),0,tenta.length());
		if (Utilities.getTabbedTextWidth(s, fm, 0, null, 0) >= j.getWidth()) {
			int b, p;
			String br = "";
			String texto = "";
			int q = 0;
			while(true) {
				b = Utilities.getBreakLocation(s, fm, 0, j.getWidth(), null, 0);
				p = b;
				if (b>0 && s.array[b-1]==' ') p--;
				texto += br + tenta.substring(0,p);
				br = "<br>";
				if (b==(tenta.length())) break;
				tenta = tenta.substring(b);
				s = new Segment(tenta.toCharArray(),0,tenta.length());
				q++;
			}
			j.setSize(j.getWidth(), j.getHeight()+14*q);
			j.setText("<html>"+texto+"</html>");
		} else {
			String texto;
			do {
				texto = tenta;
				tenta += " .";
				s = new Segment(tenta.toCharArray(),0,tenta.length());
			} while(Utilities.getTabbedTextWidth(s, fm, 0, null, 0) < j.getWidth() );
			j.setText(texto);
		}
	}
	
	/**
	 * Acts only on selection. It finds the first option field holding this box, then extracts or
	 * clears it depending on whether its value already equals that box's option.
	 */
	void enhancedGroup(JCheckBox jcb) {
		int i, j;
		if (!jcb.isSelected()) return;
		for(i=0;i<Campos.size();i++)
			if (Campos.get(i) instanceof CHCampo_Opt) {
				CHCampo_Opt opt = (CHCampo_Opt)Campos.get(i);
				for(j=0;j<opt.jcomps.size();j++)
					if (opt.jcomps.get(j)==jcb) {
						if (!opt.v.equals(opt.opts[j]))
							opt.extract();
						else
							opt.clear();
						return;
					}
			}
	}
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		// Se chamada em modo autonomo
		if (err_list==null)
				err_list=new CHValid_Grp(this,"Avaliação da Qualidade do Serviço Prestado");
		
		int i, j, n;

		boolean need;
		resposta r;
		validacao v;
		
		// Widget contents are pulled into field values first, so the checks below see the screen
		// state.
		extract();

		String irr = "Preenchimento Irrelevante";

		for(i=0;i<val.size();i++) {
			v = val.get(i);
			n = 0;
			
			for(j=0;j<v.item.size();j++) {
				r = v.item.get(j);
				if (!getByName(r.tag).isEmpty()) n++;
				if (r.txtTag!=null && r.txtVal!=null) {
					need = getByName(r.tag).v.equals(r.txtVal);
					// When the option equals txtVal and the text is empty, this is an error; when
					// the text is filled but not required, it is a warning.
					if (getByName(r.txtTag).isEmpty()==need)
						err_list.add_msg(new CHValid_Msg(r.txtTag, (need)?'E':'W', v.titulo+" - "+ ((need)?"%o":irr)));
				}
			}
			// No answer is an error unless the dependency is unmet; an answer while it is unmet is
			// a warning.
			if (n==0) {
				if (v.depTag==null || getByName(v.depTag).v.equals(v.depVal))
					err_list.add_msg(new CHValid_Msg(v.item.get(0).tag, 'E', v.titulo+" - "+ "%o"));
			} else if (v.depTag!=null && !getByName(v.depTag).v.equals(v.depVal))
				err_list.add_msg(new CHValid_Msg(v.item.get(0).tag, 'W', v.titulo+" - "+ "Preenchimento Irrelevante"));
		}
		
		return err_list;
	}

}
