/*
 * Builds a numbered scoring form inside a panel from the rows of a CTabela, then checks the scores
 * entered. initialize places each component with explicit bounds. It registers every combo and
 * text field in Campos under a numbered name, and it records the free-text items in v. validar
 * relies on the n_item, pre and v left by the latest initialize, so initialize must run first for
 * its checks to cover any item.
 */
package ppi;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.Segment;
import javax.swing.text.Utilities;

class CBRegisto_ValeTab extends CBRegisto {
	boolean edit = FPP.pp.is_edit();
	String nome_da_pagina = null;
	@Override public String getPagina() { return nome_da_pagina; }
	P_ValeObjRes PgValeObjRes;
    JPanel panel = null;
    String pre = null;
    /**
     * Item numbers of the V rows, each of which pairs a combo with an "outros_" text field.
     */
    Vector<Integer> v = new Vector<Integer>();
    /**
     * Count of F and V rows numbered by the last initialize. It stays -1 before that, so validar
     * then counts no scored item.
     */
    int n_item = -1;

    CBRegisto_ValeTab(String nome) {
    	nome_da_pagina = nome;
		PgValeObjRes =(P_ValeObjRes)ppiApp.Paginas.getPage(getPagina()); 
    }

	void initialize (JPanel panel, CTabela tab, String pre) {
		this.panel = panel;
		this.pre = pre;
		int i;
		// Removes numbered components left by a previous layout, such as "texto_3" or "fundo_1",
		// so initialize can rebuild the same panel.
		Component[] c = panel.getComponents();
		for (i=0; i<c.length; i++)
			if (c[i].getName().matches("\\w+_\\d+"))
				panel.remove(c[i]);
		// With these values DATA_WIDTH is 660, LABEL_WIDTH 480, TEXT_WIDTH 460 and COMBO_OFFSET
		// 510, so the combo column spans x+510 to x+660.
		final int ALL_WIDTH=680, COMBO_WIDTH=150, GAP=10;
		final int DATA_WIDTH = ALL_WIDTH-2*GAP;
		final int LABEL_WIDTH = DATA_WIDTH-COMBO_WIDTH-3*GAP;
		final int TEXT_WIDTH = LABEL_WIDTH-2*GAP;
		final int LABEL_OFFSET= 2*GAP, TEXT_OFFSET=4*GAP, COMBO_OFFSET=DATA_WIDTH - COMBO_WIDTH;
		JLabel b = null;
		Color bg = edit?Color.WHITE:ppiFrame.verde_disable;
		int x=GAP, y=GAP;
		n_item = 0;
		v.clear();
		for (i=0; i<tab.data_table.size(); i++) {
			String[] row = tab.data_table.get(i);
			String tipo=row[0];
			String texto=row[1];
			String obs=row[2];
			// F and V rows share one numbering. Each takes the next n_item and a combo named pre
			// plus "_" plus that number; for example, pre "x" and the third item give "x_3".
			if (tipo.equals("F") || tipo.equals("V")) {
				n_item++;
				JComboBox j = new SteppedComboBox();
				j.setBounds(x+COMBO_OFFSET, y, COMBO_WIDTH, 18);
				j.setBorder(ppiFrame.tf_border);
				j.setBackground(Color.WHITE);
				j.setName(pre+"_"+n_item);
				j.setFont(ppiFrame.letra);
				panel.add(j);
				Campos.add(new CHCampo_Combo(j.getName(), "ValePontos",j,this));
				j.setEnabled(edit);
			}
			if (tipo.equals("V")) {
				JTextField j=new JTextField();
				j.setBounds(x+TEXT_OFFSET, y, TEXT_WIDTH, 18);
				j.setBorder(ppiFrame.tf_border);
				j.setName("outros_"+n_item);
				j.setFont(ppiFrame.letra);
				panel.add(j);
				Campos.add	(new CHCampo_Text(j.getName(),j,null,this));
				j.setFocusable(edit);
				j.setBackground(bg);
				v.add(n_item);
				// A V row's label shows only its number; the text belongs in the field.
				texto="";
			}
			if (!texto.equals("-")) {
				if (tipo.equals("F") || tipo.equals("V"))
					texto = n_item+". "+texto;
				JLabel j;
				// label highlight
				if (tipo.equals("T")) {
						// A T row closes the shaded block of the previous section, if one is open,
						// and starts a new background label just below this title and its line.
						y+= add_background(b,DATA_WIDTH,y);
						b = new JLabel();
						b.setLocation(x+GAP, y+2*GAP+8);
					// label + line
					j = new JLabelTitulo(texto, new Rectangle(x+1, y, ALL_WIDTH-160,18));
					JLabel k = new JLabelLinha(new Rectangle(x,y+21,ALL_WIDTH,1));
					k.setName("linha_"+n_item);
					b.setName("fundo_"+n_item);
					panel.add(k);
				} else {
					j = new JLabel(texto);
					j.setFont(ppiFrame.letra);
					if (tipo.equals("F")) {
						// pad the text with dots up to the label width
						FontMetrics fm = j.getFontMetrics(j.getFont());
						String tenta = texto;
						Segment s;
						// Appends " ." until the next step would reach LABEL_WIDTH, keeping the
						// last text that fits. A text already too wide passes through once
						// unchanged.
						do {
							texto=tenta;
							tenta=tenta+" .";
							s = new Segment(tenta.toCharArray(),0,tenta.length());
						} while (Utilities.getTabbedTextWidth(s, fm, 0, null, 0)<LABEL_WIDTH);
						j.setBounds(x+LABEL_OFFSET, y, LABEL_WIDTH, 18);
						j.setText(texto);
					} else if (tipo.equals("V"))
						j.setBounds(x+LABEL_OFFSET, y, 20, 18);
					else if (tipo.equals("S"))
						j.setBounds(x+TEXT_OFFSET, y, TEXT_WIDTH, 18);
				}
				j.setName("texto_"+n_item);
				panel.add(j);
			}
			if (!obs.equals("-")) {
				JLabel j = new JLabel(obs);
				j.setBounds(x+COMBO_OFFSET, y+4, COMBO_WIDTH, 18);
				((JLabel)j).setHorizontalAlignment(JLabel.CENTER);
				j.setFont(ppiFrame.letra);
				j.setName("obs_"+n_item);
				((JLabel)j).setOpaque(false);
				panel.add(j);
			}
			// S rows advance 20, T rows 38, and the rest 25 (5*(GAP/2) is 5*5).
			y+= tipo.equals("S")?2*GAP:tipo.equals("T")?38:5*(GAP/2);
		}
		y+= add_background(b,DATA_WIDTH,y);
		panel.setSize(panel.getWidth(), y+GAP);
		PgValeObjRes.refresh();		
	}

	/**
	 * Sizes the open background label from its own top down to y+3, adds it and returns 10 of
	 * extra gap. With no open label it returns 0. Being added after the rows gives it a later
	 * index, which Swing paints beneath them.
	 */
	int add_background(JLabel b, int width, int y) {
		if (b==null) return 0;
		b.setSize(width,(y-b.getY()+3));
		b.setBackground(ppiFrame.verde_disable);
		b.setOpaque(true);
		panel.add(b);
		return 10;
	}
	
	CHValid_Grp validar(CHValid_Grp err_list, String titulo, String tipo) {
		if (err_list==null)
			err_list = new CHValid_Grp(this, titulo);
		extract();
		int n = 0;
		// Counts the item combos that hold a value. Only 1 to 3 pass, so both 0 and 4 or more add
		// a message anchored on the first combo.
		for (int i=1; i<=n_item; i++) 
			if (!getByName(pre+"_"+i).isEmpty())
				n++;
		
		if (n==0)
			err_list.add_msg(new CHValid_Msg(pre+"_1","Pontue pelo menos um "+tipo));
		if (n>3)
			err_list.add_msg(new CHValid_Msg(pre+"_1","Pontue no máximo 3 "+tipo+"s"));
		// For each V item, filling either the combo or its text makes the other required; leaving
		// both empty passes.
		for (int j=0; j<v.size(); j++) {
			int i= v.get(j);
			if (!getByName(pre+"_"+i).isEmpty() || !getByName("outros_"+i).isEmpty()) {
				if (getByName(pre+"_"+i).isEmpty())	
					err_list.add_msg(new CHValid_Msg(pre+"_"+i,"Outros "+tipo+"s relevantes ("+i+"): Pontuação - %o"));
				if (getByName("outros_"+i).isEmpty())	
					err_list.add_msg(new CHValid_Msg("outros_"+i,"Outros "+tipo+"s relevantes ("+i+"): Texto - %o"));
			}
		}
		return err_list;
	}
}
