/*
 * Keeps a table of co-promoting entities and, for each row, a matching set of sub-tables (income
 * statement, balance sheet, markets, work plan and others), each shown as a tab on its own list
 * page. Row index i is the shared key: the Vectors at index i and tab i on every list page belong
 * to table row i, so adding, removing, selecting and renaming go through all lists together. XML
 * reading enters through xmlBegin, which creates a row's sub-tables when its record opens and then
 * sends nested records to the sub-tables at idx_xml. xmlPrintInternal writes the same nested
 * sections back out for each row.
 */
package ppi;

import java.util.Vector;

class CBTabela_CoProm extends CBTabela
{
@Override
public String getPagina() { return "CoProm"; }

    /**
     * Read once, when the instance is created, so later changes to the edit mode are not seen
     * here.
     */
    boolean edit=FPP.pp.is_edit();

	/**
	 * Each of these lists holds one entry per table row, at the same index as the row, so every
	 * insert and remove must touch all of them.
	 */
	Vector<CBTabela_DR> Lista_DR = new Vector<CBTabela_DR>();
	Vector<CBTabela_Balanco> Lista_Balanco = new Vector<CBTabela_Balanco>();
	Vector<CBTabela_DR_SNC> Lista_DR_SNC = new Vector<CBTabela_DR_SNC>();
	Vector<CBTabela_Balanco_SNC> Lista_Balanco_SNC = new Vector<CBTabela_Balanco_SNC>();
	Vector<CBTabela_Mercados> Lista_Mercados = new Vector<CBTabela_Mercados>();
	Vector<CBTabela_MercExt> Lista_MercExt = new Vector<CBTabela_MercExt>();
	Vector<CBTabela_VendasExt> Lista_VendasExt = new Vector<CBTabela_VendasExt>();
	Vector<CBTabela_ImpactProj> Lista_ImpactProj = new Vector<CBTabela_ImpactProj>();
	Vector<CBTabela_PTrabalho> Lista_PTrabalho = new Vector<CBTabela_PTrabalho>();
	/**
	 * Has no tab of its own; its entries are built on the same work-plan page as Lista_PTrabalho.
	 */
	Vector<CBRegisto_PTrabJust> Lista_PTrabJust = new Vector<CBRegisto_PTrabJust>();

  	P_CoProm P=null;
	CBTabela_CoProm()
	{
		// If the page is not registered, the constructor stops here, leaving started unset and no
		// columns or handler built.
		P=(P_CoProm)ppiApp.Paginas.getPage(getPagina());
		if (P==null) return;
		started=true;
		cols=new CHTabColModel[6];
		cols[0]=new CHTabColModel("n_ordem","N.º",true,false,true,null);
		cols[1]=new CHTabColModel("origem","Origem",true,false,false,null);
		cols[2]=new CHTabColModel("n_origem","Nº Origem",true,false,false,null);
		cols[3]=new CHTabColModel("nif","NIF",true,false,true,CFLib.VLD_NIF);
		cols[4]=new CHTabColModel("design","Designação",true,false,true,null);
		cols[5]=new CHTabColModel("publico","Publico:s/n",true,false,false,null);
		force_xml=true;
		init_dados(0);
		init_handler(P.getJTable_CoProm());
		P.getJTable_CoProm().addKeyListener(new TableKeyListener(this));
		// The rendered width is taken from the scroll pane's current size, so it depends on the
		// pane already being laid out.
		handler.width=P.getJScrollPane_CoProm().getWidth()-17;
	    ui=new GroupableTableHeaderUI();
		// The header is three rows tall, and each of the three labels below spans one column and
		// all three rows (height 3).
		ui.setH(3,P.getJTable_CoProm());
		ui.add_col(0,0,1,3,"N.º");	//int x,int y,int width,int height,String t
		ui.add_col(1,0,1,3,"NIF");	//int x,int y,int width,int height,String t
		ui.add_col(2,0,1,3,"Designação");	//int x,int y,int width,int height,String t
	    P.getJTable_CoProm().getTableHeader().setUI(ui);
		// Width fractions 0.06 + 0.12 + 0.82 add up to 1.0 for the order number, NIF and name
		// columns.
		handler.set_col_text(0,0.06,"C");
		handler.set_col_text(3,0.12,"C");
		handler.set_col_text(4,0.82,null);
	}

	@Override
	void on_update(String colname,int nRow,String v)
	{
		// A new order number or name changes the tab titles for this row on every list page.
		if (colname.equals("n_ordem") || colname.equals("design")) alterar_copromotor(nRow);
		if (colname.equals("regime_iva_d")) 
		{
			String regime_iva="";
			// Code and description columns are kept in pairs: editing one looks the value up in
			// the shared table and writes the partner, and an empty value clears the partner.
			if (v.length()>0) regime_iva=CTabelas.RegimeIVA.lookup(1,v,0);
			setColValue("regime_iva",nRow,regime_iva);		
		}
		if (colname.equals("regime_iva")) 
		{
			String regime_iva_d="";
			if (v.length()>0) regime_iva_d=CTabelas.RegimeIVA.lookup(0,v,1);
			setColValue("regime_iva_d",nRow,regime_iva_d);		
		}
		if (colname.equals("merc_pub_d")) 
		{
			String merc_pub="";
			if (v.length()>0) merc_pub=CTabelas.SimNao.lookup(1,v,0);
			setColValue("merc_pub",nRow,merc_pub);		
		}
		if (colname.equals("merc_pub")) 
		{
			String merc_pub_d="";
			if (v.length()>0) merc_pub_d=CTabelas.SimNao.lookup(0,v,1);
			setColValue("merc_pub_d",nRow,merc_pub_d);		
		}
	}

	@Override
	String on_xml(String tag,int row,String v)
	{
		// Writing a code tag also emits its description column from the same row as an extra
		// element; every other tag adds nothing.
		String s="";
		if (tag.equals("regime_iva")) s+=_lib.xml_encode("regime_iva_d",getColValue("regime_iva_d",row));
		if (tag.equals("merc_pub")) s+=_lib.xml_encode("merc_pub_d",getColValue("merc_pub_d",row));
		return s;
	}
	
	void on_row(int i)
	{
		// A negative index means no row, so nothing is selected.
		if (i<0) return;
		// The selection is only set when it differs from the current one, so an already selected
		// row is not selected again.
		if (i!=P.getJTable_CoProm().getSelectedRow()) P.getJTable_CoProm().getSelectionModel().setSelectionInterval(i,i);
		// Each list page that exists switches to tab i, so all detail pages show the selected
		// co-promoter.
		P_DR_N PD_N=(P_DR_N)ppiApp.Paginas.getPage("ListaDR");if (PD_N!=null) PD_N.jTabbedPane.setSelectedIndex(i);
		P_Balanco_N PB_N=(P_Balanco_N)ppiApp.Paginas.getPage("ListaBalanco");if (PB_N!=null) PB_N.jTabbedPane.setSelectedIndex(i);
		P_DR_SNC_N PD_SNC_N=(P_DR_SNC_N)ppiApp.Paginas.getPage("ListaDR_SNC");if (PD_SNC_N!=null) PD_SNC_N.jTabbedPane.setSelectedIndex(i);
		P_Balanco_SNC_N PB_SNC_N=(P_Balanco_SNC_N)ppiApp.Paginas.getPage("ListaBalanco_SNC");if (PB_SNC_N!=null) PB_SNC_N.jTabbedPane.setSelectedIndex(i);
		P_Mercados_N PM_N=(P_Mercados_N)ppiApp.Paginas.getPage("ListaMercados");if (PM_N!=null) PM_N.jTabbedPane.setSelectedIndex(i);
		P_MercExt_N PME_N=(P_MercExt_N)ppiApp.Paginas.getPage("ListaMercExt");if (PME_N!=null) PME_N.jTabbedPane.setSelectedIndex(i);
		P_VendasExt_N PVE_N=(P_VendasExt_N)ppiApp.Paginas.getPage("ListaVendasExt");if (PVE_N!=null) PVE_N.jTabbedPane.setSelectedIndex(i);
		P_ImpactProj_N PIP_N=(P_ImpactProj_N)ppiApp.Paginas.getPage("ListaImpactProj");if (PIP_N!=null) PIP_N.jTabbedPane.setSelectedIndex(i);
		P_PTrabalho_N PP_N=(P_PTrabalho_N)ppiApp.Paginas.getPage("ListaPTrabalho");if (PP_N!=null) PP_N.jTabbedPane.setSelectedIndex(i);
	}
	
	void alterar_copromotor(int i)
	{
		String n_ordem=getColValue("n_ordem",i);
		String design=getColValue("design",i);
		String abrev=design;
		// Long names are cut at the first space from position 16 on. For example, "Sociedade
		// Exemplo Comercial Lda" (31 characters) has a space at 17, so the title becomes
		// "Sociedade Exemplo…". A name with no such space keeps its full length.
		if (abrev.length()>24 && abrev.indexOf(" ",16)>0) abrev=abrev.substring(0,abrev.indexOf(" ",16))+"…";
		P_DR_N PD_N=(P_DR_N)ppiApp.Paginas.getPage("ListaDR");
		// The tooltip always shows the full name, and only the title uses the shortened form.
		if (PD_N!=null) PD_N.jTabbedPane.setToolTipTextAt(i,n_ordem+" - "+design);
		if (PD_N!=null) PD_N.jTabbedPane.setTitleAt(i,n_ordem+" - "+abrev);
		P_Balanco_N PB_N=(P_Balanco_N)ppiApp.Paginas.getPage("ListaBalanco");
		if (PB_N!=null) PB_N.jTabbedPane.setToolTipTextAt(i,n_ordem+" - "+design);
		if (PB_N!=null) PB_N.jTabbedPane.setTitleAt(i,n_ordem+" - "+abrev);
		P_DR_SNC_N PD_SNC_N=(P_DR_SNC_N)ppiApp.Paginas.getPage("ListaDR_SNC");
		if (PD_SNC_N!=null) PD_SNC_N.jTabbedPane.setToolTipTextAt(i,n_ordem+" - "+design);
		if (PD_SNC_N!=null) PD_SNC_N.jTabbedPane.setTitleAt(i,n_ordem+" - "+abrev);
		P_Balanco_SNC_N PB_SNC_N=(P_Balanco_SNC_N)ppiApp.Paginas.getPage("ListaBalanco_SNC");
		if (PB_SNC_N!=null) PB_SNC_N.jTabbedPane.setToolTipTextAt(i,n_ordem+" - "+design);
		if (PB_SNC_N!=null) PB_SNC_N.jTabbedPane.setTitleAt(i,n_ordem+" - "+abrev);
		P_Mercados_N PM_N=(P_Mercados_N)ppiApp.Paginas.getPage("ListaMercados");
		if (PM_N!=null) PM_N.jTabbedPane.setToolTipTextAt(i,n_ordem+" - "+design);
		if (PM_N!=null) PM_N.jTabbedPane.setTitleAt(i,n_ordem+" - "+abrev);
		P_MercExt_N PME_N=(P_MercExt_N)ppiApp.Paginas.getPage("ListaMercExt");
		if (PME_N!=null) PME_N.jTabbedPane.setToolTipTextAt(i,n_ordem+" - "+design);
		if (PME_N!=null) PME_N.jTabbedPane.setTitleAt(i,n_ordem+" - "+abrev);
	    P_VendasExt_N PVE_N=(P_VendasExt_N)ppiApp.Paginas.getPage("ListaVendasExt");
		if (PVE_N!=null) PVE_N.jTabbedPane.setToolTipTextAt(i,n_ordem+" - "+design);
		if (PVE_N!=null) PVE_N.jTabbedPane.setTitleAt(i,n_ordem+" - "+abrev);
		P_ImpactProj_N PIP_N=(P_ImpactProj_N)ppiApp.Paginas.getPage("ListaImpactProj");
		if (PIP_N!=null) PIP_N.jTabbedPane.setToolTipTextAt(i,n_ordem+" - "+design);
		if (PIP_N!=null) PIP_N.jTabbedPane.setTitleAt(i,n_ordem+" - "+abrev);
		P_PTrabalho_N PP_N=(P_PTrabalho_N)ppiApp.Paginas.getPage("ListaPTrabalho");
		if (PP_N!=null) PP_N.jTabbedPane.setToolTipTextAt(i,n_ordem+" - "+design);
		if (PP_N!=null) PP_N.jTabbedPane.setTitleAt(i,n_ordem+" - "+abrev);
	}
	
	void adicionar_copromotor(int i)
	{
		// Builds one sub-table per list page and inserts it at index i, so entries after i move up
		// by one and stay aligned with the table rows.
		String nome="ListaDR";
  		P_DR_N PD_N=(P_DR_N)ppiApp.Paginas.getPage(nome);
		// If the list page is absent, the sub-table is still created with a null page; xmlBegin
		// then skips nested records for it because its P is null.
		P_DR PD=(PD_N==null ? null:PD_N.nova_pagina(null,i));
		// The last argument joins the page name, this class's full name and the index, e.g.
		// "ListaDR;ppi.CBTabela_CoProm:2" for i = 2.
		CBTabela_DR CD=new CBTabela_DR(PD,i,nome+";"+getClass().getName()+":"+i);
		Lista_DR.insertElementAt(CD,i);
		nome="ListaBalanco";
  		P_Balanco_N PB_N=(P_Balanco_N)ppiApp.Paginas.getPage(nome);
		P_Balanco PB=(PB_N==null ? null:PB_N.nova_pagina(null,i));
		CBTabela_Balanco CB=new CBTabela_Balanco(PB,i,nome+";"+getClass().getName()+":"+i);
		Lista_Balanco.insertElementAt(CB,i);
		nome="ListaDR_SNC";
  		P_DR_SNC_N PD_SNC_N=(P_DR_SNC_N)ppiApp.Paginas.getPage(nome);
		P_DR_SNC PD_SNC=(PD_SNC_N==null ? null:PD_SNC_N.nova_pagina(null,i));
		CBTabela_DR_SNC CD_SNC=new CBTabela_DR_SNC(PD_SNC,i,nome+";"+getClass().getName()+":"+i);
		Lista_DR_SNC.insertElementAt(CD_SNC,i);
		nome="ListaBalanco_SNC";
  		P_Balanco_SNC_N PB_SNC_N=(P_Balanco_SNC_N)ppiApp.Paginas.getPage(nome);
		P_Balanco_SNC PB_SNC=(PB_SNC_N==null ? null:PB_SNC_N.nova_pagina(null,i));
		CBTabela_Balanco_SNC CB_SNC=new CBTabela_Balanco_SNC(PB_SNC,i,nome+";"+getClass().getName()+":"+i);
		Lista_Balanco_SNC.insertElementAt(CB_SNC,i);
		nome="ListaMercados";
  		P_Mercados_N PM_N=(P_Mercados_N)ppiApp.Paginas.getPage(nome);
		P_Mercados PM=(PM_N==null ? null:PM_N.nova_pagina(null,i));
		CBTabela_Mercados CM=new CBTabela_Mercados(PM,i,nome+";"+getClass().getName()+":"+i);
		Lista_Mercados.insertElementAt(CM,i);
		nome="ListaMercExt";
  		P_MercExt_N PME_N=(P_MercExt_N)ppiApp.Paginas.getPage(nome);
		P_MercExt PME=(PME_N==null ? null:PME_N.nova_pagina(null,i));
		CBTabela_MercExt CME=new CBTabela_MercExt(PME,i,nome+";"+getClass().getName()+":"+i);
		Lista_MercExt.insertElementAt(CME,i);
		nome="ListaVendasExt";
	    P_VendasExt_N PVE_N=(P_VendasExt_N)ppiApp.Paginas.getPage(nome);
		P_VendasExt PVE=(PVE_N==null ? null:PVE_N.nova_pagina(null,i));
		CBTabela_VendasExt CVE=new CBTabela_VendasExt(PVE,i,nome+";"+getClass().getName()+":"+i);
		Lista_VendasExt.insertElementAt(CVE,i);
		nome="ListaImpactProj";
  		P_ImpactProj_N PIP_N=(P_ImpactProj_N)ppiApp.Paginas.getPage(nome);
		P_ImpactProj PIP=(PIP_N==null ? null:PIP_N.nova_pagina(null,i));
		CBTabela_ImpactProj CIP=new CBTabela_ImpactProj(PIP,i,nome+";"+getClass().getName()+":"+i);
		Lista_ImpactProj.insertElementAt(CIP,i);
		nome="ListaPTrabalho";
  		P_PTrabalho_N PP_N=(P_PTrabalho_N)ppiApp.Paginas.getPage(nome);
		P_PTrabalho PP=(PP_N==null ? null:PP_N.nova_pagina(null,i));
		CBTabela_PTrabalho CP=new CBTabela_PTrabalho(PP,i,nome+";"+getClass().getName()+":"+i);
		Lista_PTrabalho.insertElementAt(CP,i);
		// Uses the same work-plan page and the same "ListaPTrabalho" key as the work-plan table
		// created just above.
		CBRegisto_PTrabJust CPJ=new CBRegisto_PTrabJust(PP,i,nome+";"+getClass().getName()+":"+i);
		Lista_PTrabJust.insertElementAt(CPJ,i);
	}
	
    @Override
	public void Clear()
	{
		super.Clear();
		// Always removes row 0 until none are left. Each pass drops the row's tabs and sub-tables
		// before the row itself, so the lists shrink in step with dados.
		while (dados.size()>0) { retirar_copromotor(0); del_row_at(0); }
		handler.j.revalidate();
		handler.j.repaint();
	}
	
	/**
	 * Reverses adicionar_copromotor for index i. Index i must exist in every list, or
	 * removeElementAt throws.
	 */
	void retirar_copromotor(int i)
	{
		P_DR_N PD_N=(P_DR_N)ppiApp.Paginas.getPage("ListaDR");
		if (PD_N!=null) PD_N.jTabbedPane.removeTabAt(i);
		Lista_DR.removeElementAt(i);
		P_Balanco_N PB_N=(P_Balanco_N)ppiApp.Paginas.getPage("ListaBalanco");
		if (PB_N!=null) PB_N.jTabbedPane.removeTabAt(i);
		Lista_Balanco.removeElementAt(i);
		P_DR_SNC_N PD_SNC_N=(P_DR_SNC_N)ppiApp.Paginas.getPage("ListaDR_SNC");
		if (PD_SNC_N!=null) PD_SNC_N.jTabbedPane.removeTabAt(i);
		Lista_DR_SNC.removeElementAt(i);
		P_Balanco_SNC_N PB_SNC_N=(P_Balanco_SNC_N)ppiApp.Paginas.getPage("ListaBalanco_SNC");
		if (PB_SNC_N!=null) PB_SNC_N.jTabbedPane.removeTabAt(i);
		Lista_Balanco_SNC.removeElementAt(i);
		P_Mercados_N PM_N=(P_Mercados_N)ppiApp.Paginas.getPage("ListaMercados");
		if (PM_N!=null) PM_N.jTabbedPane.removeTabAt(i);
		Lista_Mercados.removeElementAt(i);
		P_MercExt_N PME_N=(P_MercExt_N)ppiApp.Paginas.getPage("ListaMercExt");
		if (PME_N!=null) PME_N.jTabbedPane.removeTabAt(i);
		Lista_MercExt.removeElementAt(i);
		P_VendasExt_N PVE_N=(P_VendasExt_N)ppiApp.Paginas.getPage("ListaVendasExt");
		if (PVE_N!=null) PVE_N.jTabbedPane.removeTabAt(i);
		Lista_VendasExt.removeElementAt(i);
		P_ImpactProj_N PIP_N=(P_ImpactProj_N)ppiApp.Paginas.getPage("ListaImpactProj");
		if (PIP_N!=null) PIP_N.jTabbedPane.removeTabAt(i);
		Lista_ImpactProj.removeElementAt(i);		
		P_PTrabalho_N PP_N=(P_PTrabalho_N)ppiApp.Paginas.getPage("ListaPTrabalho");
		if (PP_N!=null) PP_N.jTabbedPane.removeTabAt(i);
		Lista_PTrabalho.removeElementAt(i);
		// Has no tab to remove, since it shares the work-plan page's tab removed just above.
		Lista_PTrabJust.removeElementAt(i);
	}
	
	@Override
	public void xmlBegin(String path)
	{
		// A new co-promoter record first goes through the superclass, and then its sub-tables are
		// created at idx_xml.
		if (path.endsWith("/CoProm/Reg"))
		{
			super.xmlBegin(path);
			adicionar_copromotor(idx_xml);		
		}
		else if (path.endsWith("/CoProm/Reg/DR/Reg"))
		{			
			// Nested records go to the co-promoter at idx_xml, which is the one whose record
			// opened last; sub-tables without a page are skipped.
			if (Lista_DR.get(idx_xml).P!=null) Lista_DR.get(idx_xml).xmlBegin(path);
		}
		else if (path.endsWith("/CoProm/Reg/Balanco/Reg"))
		{
			if (Lista_Balanco.get(idx_xml).P!=null) Lista_Balanco.get(idx_xml).xmlBegin(path);
		}
		else if (path.endsWith("/CoProm/Reg/DR_SNC/Reg"))
		{			
			if (Lista_DR_SNC.get(idx_xml).P!=null) Lista_DR_SNC.get(idx_xml).xmlBegin(path);
		}
		else if (path.endsWith("/CoProm/Reg/Balanco_SNC/Reg"))
		{
			if (Lista_Balanco_SNC.get(idx_xml).P!=null) Lista_Balanco_SNC.get(idx_xml).xmlBegin(path);
		}
		else if (path.endsWith("/CoProm/Reg/Mercados/Reg"))
		{
			if (Lista_Mercados.get(idx_xml).P!=null) Lista_Mercados.get(idx_xml).xmlBegin(path);
		}
		else if (path.endsWith("/CoProm/Reg/MercExt/Reg"))
		{
			if (Lista_MercExt.get(idx_xml).P!=null) Lista_MercExt.get(idx_xml).xmlBegin(path);
		}
		else if (path.endsWith("/CoProm/Reg/VendasExt/Reg"))
		{
			if (Lista_VendasExt.get(idx_xml).P!=null) Lista_VendasExt.get(idx_xml).xmlBegin(path);
		}
		else if (path.endsWith("/CoProm/Reg/ImpactProj/Reg"))
		{
			if (Lista_ImpactProj.get(idx_xml).P!=null) Lista_ImpactProj.get(idx_xml).xmlBegin(path);
		}
		else if (path.endsWith("/CoProm/Reg/PTrabalho/Reg"))
		{
			if (Lista_PTrabalho.get(idx_xml).P!=null) Lista_PTrabalho.get(idx_xml).xmlBegin(path);
		}
		else if (path.endsWith("/CoProm/Reg/PTrabJust"))
		{
			Lista_PTrabJust.get(idx_xml).xmlBegin(path);
		}
	}
	

    @Override
    public String xmlPrintInternal(int i)
    {
     	// Writes the sections for row i in the same tag names that xmlBegin recognises when
     	// reading, so saved output can be read back.
     	String xml="";
	  	xml+="<DR>\n"+Lista_DR.get(i).xmlPrint()+"</DR>\n";
     	xml+="<Balanco>\n"+Lista_Balanco.get(i).xmlPrint()+"</Balanco>\n";
	  	xml+="<DR_SNC>\n"+Lista_DR_SNC.get(i).xmlPrint()+"</DR_SNC>\n";
     	xml+="<Balanco_SNC>\n"+Lista_Balanco_SNC.get(i).xmlPrint()+"</Balanco_SNC>\n";
     	xml+="<Mercados>\n"+Lista_Mercados.get(i).xmlPrint()+"</Mercados>\n";
     	xml+="<MercExt>\n"+Lista_MercExt.get(i).xmlPrint()+"</MercExt>\n";
     	xml+="<VendasExt>\n"+Lista_VendasExt.get(i).xmlPrint()+"</VendasExt>\n";
     	xml+="<ImpactProj>\n"+Lista_ImpactProj.get(i).xmlPrint()+"</ImpactProj>\n";
     	xml+="<PTrabalho>\n"+Lista_PTrabalho.get(i).xmlPrint()+"</PTrabalho>\n";
     	xml+="<PTrabJust>\n"+Lista_PTrabJust.get(i).xmlPrint()+"</PTrabJust>\n";
	    return xml;
    }

	CHValid_Grp validar(CHValid_Grp err_list)
	{
		// If no group is passed in, a new one is made under this table's title. This method adds
		// no entries of its own.
		if (err_list==null) err_list=new CHValid_Grp(this,"Lista de Entidades em Cooperação / Co-Promoção");
		return err_list;
	}

}
