/*
 * Handles project login and then lays out a summary of delivered requests on the login page.
 * login_ok checks that the project number and password are non-empty and posts a login request
 * through trp. When the server answers "OK", it fetches the project situation with ponto_situacao
 * and calls show_resumo. show_resumo reads the sit_pp data that this second post fills, so it must
 * run after ponto_situacao. Before each post, trp's uri_op and dh are set to choose the operation
 * and the object that receives its data.
 */
package ppi;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

class LOGIN extends fme {
	/**
	 * Set to 1 only after the server reports OK; a failed login leaves it unchanged.
	 */
	int status=0; // 0=inicial, 1=login
	CXData_Empty empty;
	CXData_SitPP sit_pp;

	LOGIN() {
		trp.uri_op="OP=login";
		empty = new CXData_Empty("");
		trp.dh=empty;
	}

	void login_ok() {
		// The cast assumes the first page is the login page.
		P_Login p = (P_Login)ppiApp.Paginas.getPage(0);
		String nproj=p.getJTextField_NProj_Login().getText() ;
		String passwd=p.getJPasswordField_Passwd_Login().getText() ;
		if (nproj.length()==0) {
			JOptionPane.showMessageDialog(null, "Por favor, introduza o Nº do Projeto.", "Erro", JOptionPane.ERROR_MESSAGE);
			return ;
		}
		if (passwd.length()==0) {
			JOptionPane.showMessageDialog(null, "Por favor, introduza a Password.", "Erro", JOptionPane.ERROR_MESSAGE);
			return ;
		}
		trp.user=nproj;
		trp.passwd=passwd;
		// Operation and handler are set again because ponto_situacao replaces them; without this a
		// second login attempt would post sit-pp.
		trp.uri_op="OP=login";
		trp.dh=empty;
		trp.post();
		if (!trp.status.equals("OK")) {
			JOptionPane.showMessageDialog(null, trp.status_msg, "Erro", JOptionPane.ERROR_MESSAGE);
			return ;
		}
		status=1;
		ponto_situacao();
		show_resumo(true);
		return;
	}

	void ponto_situacao() {
		trp.uri_op="OP=sit-pp";
		// A new handler on each call, so data from an earlier situation request is not reused.
		sit_pp = new CXData_SitPP("/Sit-PP");
		trp.dh=sit_pp;
		trp.post();
	}

	/**
	 * With up true, the message and beneficiary panels are passed an offset of 202 and, when
	 * vs_status is OK, the beneficiary panel another 62. With up false, n cancels these to 0. The
	 * delivered-requests panel always gets 202, plus 62 when OK.
	 */
	void show_resumo(boolean up) {
		P_Login PgLogin = (P_Login)ppiApp.Paginas.getPage("Login");
		
		// The panel is removed, re-initialised and added back so that rows from an earlier call do
		// not remain.
		PgLogin.getContentPane().remove(PgLogin.getJPanel_Entregues());
		PgLogin.init_entregues();
		PgLogin.getContentPane().add(PgLogin.getJPanel_Entregues(), null);
		PgLogin.getJPanel_IntLogin().setVisible(false);
		int n=0;
		if (!up) n=202;
		PgLogin.up_component(PgLogin.getJPanel_ErroVs(), 202-n);
		PgLogin.up_component(PgLogin.getJPanel_Benef(), 202-n);
		PgLogin.up_component(PgLogin.getJPanel_Entregues(), 202);

		if (trp.server.vs_status.equals("OK")) {
			if (!up) n=62;
			PgLogin.getJPanel_ErroVs().setVisible(false);
			PgLogin.up_component(PgLogin.getJPanel_Benef(), 62-n);
			PgLogin.up_component(PgLogin.getJPanel_Entregues(), 62);
		}
		if (trp.server.vs_status.equals("AVISO")) {
			PgLogin.getJPanel_ErroVs().setVisible(true);
			PgLogin.getJPanel_ErroVs().setBackground(new Color(255,255,204));
			PgLogin.getJPanel_ErroVs().setBorder(BorderFactory.createLineBorder(new Color(252,225,78),2));
			PgLogin.jLabel_ErroGifVs.setIcon(ppiFrame.aviso);
			// Server newlines become <br> because the label renders the text as HTML.
			PgLogin.jLabel_ErroVs.setText("<html>" + trp.server.vs_msg.replaceAll("\n","<br>") + "</html>");
		}
		if (trp.server.vs_status.equals("ERRO")) {
			PgLogin.getJPanel_ErroVs().setVisible(true);
			PgLogin.getJPanel_ErroVs().setBackground(new Color(255,217,217));
			PgLogin.getJPanel_ErroVs().setBorder(BorderFactory.createLineBorder(new Color(204,0,0),2));
			PgLogin.jLabel_ErroGifVs.setIcon(ppiFrame.erro);
			PgLogin.jLabel_ErroVs.setText("<html>" + trp.server.vs_msg.replaceAll("\n","<br>") + "</html>");
		}
		PgLogin.getJPanel_Benef().setVisible(true);
		
		int n_entregues = sit_pp.entreg_apf.length();
		String des_tipo="";
		JLabel lbl_tipo[] = new JLabel[n_entregues];
		JLabel lbl_data[] = new JLabel[n_entregues];
		JLabel lbl_sit[] = new JLabel[n_entregues];
		JPanel pnl_docs[] = new JPanel[n_entregues];
		JButton bt_form[] = new JButton[n_entregues];
		int y=0;
		for (int i=0; i<n_entregues; i++) {
			// Rows are 19 px apart from y=56, so the third row (i=2) sits at y=94; even rows are
			// light green and odd rows are white.
			y=56+i*19;
			Color cor = (i%2==0)? new Color(242, 248, 220) : Color.white;
			// tipo and num are per-iteration locals captured by the listener, so each button opens
			// its own request.
			String tipo = sit_pp.entreg_apf.get_value(i, "tipo");
			String num = sit_pp.entreg_apf.get_value(i, "num");
			String design = sit_pp.entreg_apf.get_value(i, "design");
			String situacao_d = sit_pp.entreg_apf.get_value(i, "situacao_d");
			String data = sit_pp.entreg_apf.get_value(i, "data_entrega");
			// Left holding the last row's design, which is used in the "Alterar" button text.
			des_tipo=design;
			lbl_tipo[i] = new JLabel();
			lbl_tipo[i].setText("  "+design);
			lbl_tipo[i].setFont(ppiFrame.letra);
			lbl_tipo[i].setBounds(new Rectangle(18, y, 298, 18));
			lbl_tipo[i].setFont(ppiFrame.letra);
			lbl_tipo[i].setHorizontalAlignment(SwingConstants.CENTER);
			lbl_tipo[i].setForeground(ppiFrame.letra_cinza);
			lbl_tipo[i].setBackground(cor);
			lbl_tipo[i].setOpaque(true);
			lbl_data[i] = new JLabel();
			lbl_data[i].setText(data);
			lbl_data[i].setFont(ppiFrame.letra);
			lbl_data[i].setBounds(new Rectangle(317, y, 90, 18));
			lbl_data[i].setFont(ppiFrame.letra);
			lbl_data[i].setHorizontalAlignment(SwingConstants.CENTER);
			lbl_data[i].setForeground(ppiFrame.letra_cinza);
			lbl_data[i].setBackground(cor);
			lbl_data[i].setOpaque(true);
			lbl_sit[i] = new JLabel();
			lbl_sit[i].setText(situacao_d);
			lbl_sit[i].setFont(ppiFrame.letra);
			lbl_sit[i].setBounds(new Rectangle(408, y, 90, 18));
			lbl_sit[i].setFont(ppiFrame.letra);
			lbl_sit[i].setHorizontalAlignment(SwingConstants.CENTER);
			lbl_sit[i].setForeground(ppiFrame.letra_cinza);
			lbl_sit[i].setBackground(cor);
			lbl_sit[i].setOpaque(true);

			pnl_docs[i] = new JPanel();
			pnl_docs[i].setLayout(null);
			pnl_docs[i].setBounds(new Rectangle(499, y, 187, 18));
			pnl_docs[i].setBackground(cor);
			pnl_docs[i].setOpaque(true);

			bt_form[i] = new JButton(ppiFrame.form);
			bt_form[i].setBorder(null);
			bt_form[i].setOpaque(false);
			bt_form[i].setBackground(new Color(230,230,230));
			bt_form[i].addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						FPP.view_pp(tipo,num);
					}
				}
			);			
			bt_form[i].setToolTipText("Abrir o pedido "+design);
			bt_form[i].setBounds(new Rectangle(6, 0, 25, 18));

			PgLogin.getJPanel_Entregues().add(lbl_tipo[i], null);
			PgLogin.getJPanel_Entregues().add(lbl_data[i], null);
			PgLogin.getJPanel_Entregues().add(lbl_sit[i], null);

			pnl_docs[i].add(bt_form[i], null);
			PgLogin.getJPanel_Entregues().add(pnl_docs[i], null);
		}
		Rectangle r = PgLogin.getJPanel_Entregues().getBounds();
		// The height follows the last row; with no rows y stays 0 and the panel is hidden.
		r.height=y+30;
		PgLogin.getJPanel_Entregues().setBounds(r);
		PgLogin.getJPanel_Entregues().setVisible(n_entregues>0);
		PgLogin.getJPanel_Entregues().revalidate();
		PgLogin.getJPanel_Entregues().repaint();
		String sit = sit_pp.encerramento.get_string("situacao");
		// Situation 30/31 and 20/21 select the two closing texts, while 22, 24, 32 and 34 select
		// "Alterar" with the last design; any other value keeps the previous iniciar_txt.
		if (sit.matches("3[01]")) PgLogin.iniciar_txt="Iniciar Encerramento do Projeto";
		else if (sit.matches("2[01]")) PgLogin.iniciar_txt="Iniciar Encerramento";
		else if (sit.matches("[23][24]")) PgLogin.iniciar_txt="Alterar "+des_tipo;
		PgLogin.getJButton_IniciarPP().setText(PgLogin.iniciar_txt);
		PgLogin.getJButton_IniciarPP().setVisible(pode_iniciar());
		Rectangle r1 = PgLogin.getJButton_IniciarPP().getBounds();
		// The button sits 5 px below the panel, or at the panel's top when there are no rows; the
		// page height is the button's bottom plus 20.
		r1.y=r.y+(n_entregues>0 ? r.height+5 : 0);
		PgLogin.getJButton_IniciarPP().setBounds(r1);
		PgLogin.h=r1.y+r1.height+20;
		PgLogin.setSize(PgLogin.getSize());
		PgLogin.setPreferredSize(PgLogin.getSize());
	}

	/**
	 * Accepts 20, 21, 22, 24, 30, 31, 32 and 34, so situations 23 and 33 hide the start button.
	 */
	boolean pode_iniciar() {
		// teste da situacao do encerramento do PP
		return sit_pp.encerramento.get_string("situacao").matches("[23][0124]");
	}
}
