/*
 * Keeps a two-row table of planned and actual values for a P_MercExt page and checks it when the
 * project is being closed. Either constructor sets the page and calls comum. comum defines five
 * columns, binds the handler to the page's JTable and writes fixed keys and captions into rows 0
 * and 1. adjust sets pub, which then blocks every cell edit and skips validation.
 */
package ppi;

class CBTabela_MercExt extends CBTabela {

   boolean edit;
   boolean pub;
   String  nome_da_pagina;
   public  String getPagina() {
      return nome_da_pagina;
   }

   P_MercExt P;
   int       index;
   String    errMask;

   CBTabela_MercExt() {
      edit            = FPP.pp.is_edit();
      pub             = false;
      P               = null;
      index           = -1;
      nome_da_pagina  = "MercExt";
      
      // If P is still null after this lookup, comum returns without building the table.
      P  = (P_MercExt)  ppiApp.Paginas.getPage(getPagina());
      comum();
   }

   CBTabela_MercExt(P_MercExt pag, int i, String nome) {
      edit            = FPP.pp.is_edit();
      pub             = false;
      P               = null;
      index           = -1;
      
      nome_da_pagina  = nome;
      
      index           = i;
      P               = pag;   
      comum();
   }
   
   void adjust(String pub) {
      // Only "s", in any case, sets pub; any other string clears it.
      this.pub = pub.equalsIgnoreCase("s");
   }
   
   void comum() {
      if(P==null) return;

      P.setCBTabela(this);
      started = true;

      cols = new CHTabColModel[5];
      cols[0] = new CHTabColModel("rubrica",       null,          true,     false, false, null);
      cols[1] = new CHTabColModel("rubrica_d",     "Rubricas",    false,    false, true, null);
      cols[2] = new CHTabColModel("export_p1",     null,          true,     false, false, CFLib.VLD_VALOR_0);
      cols[3] = new CHTabColModel("export_pos",    "Previsto",    true,     false, true, CFLib.VLD_VALOR_0);
      cols[4] = new CHTabColModel("export_real",   "Realizado",   true, edit,  true, CFLib.VLD_VALOR_0);

      // There is one mask character per column, and 'R' sits at index 4, the export_real column;
      // validar passes this same mask for every row.
      errMask = "----R";

      cols[2].force_xml = true;
      cols[3].force_xml = true;
      cols[4].force_xml = !edit;

      init_dados(2);
      init_handler(new CHTabQuadro(),P.getJTable_VendasExt());
      P.getJTable_VendasExt().addKeyListener(new TableKeyListener(this));
      handler.width = P.getJScrollPane_VendasExt().getWidth() - 1;
      handler.set_col_text(getColIndex("rubrica_d"),0.60,null);
      handler.set_col_text(getColIndex("export_pos"),0.20,"R");
      handler.set_col_text(getColIndex("export_real"),0.20,"R");

      cols[0].disable_row_calc = true;
      cols[1].disable_row_calc = true;
      ((CHTabQuadro)handler).start_rows();
      keyCol = 0;

      // Keys go into column 0 and captions into column 1, so rows 0 and 1 must exist after
      // start_rows.
      dados.elementAt( 0)[0] = "VNI";
      dados.elementAt( 1)[0] = "VI";
      dados.elementAt( 0)[1] = "Volume de Neg\u00f3cios Internacional";
      dados.elementAt( 1)[1] = "Vendas ao Exterior Indiretas";
   }

   boolean  isCellEditable(int i,int j) {
      if(pub) return false;
      return cols[j].editable;
   }   

   CHValid_Grp validar(CHValid_Grp err_list,String cp) {
      // A non-empty cp is wrapped, so "A" becomes " [ A ]" in the group title; an err_list passed
      // in is reused with its own title.
      if(cp.length()!=0) cp=" [ "+cp+" ]";
      if(err_list == null) err_list  = new CHValid_Grp(this,"Vendas ao Exterior"+cp);
      if(FPP.pp.is_fecho_proj()) {
         if(pub) return err_list;
         for(int j=0; j<dados.size(); j++) {
            TabError []e = isIncompletAll(j,errMask);
            for(int ii=0; e!=null && ii<e.length; ii++) {
               err_list.add_msg(new CHValid_Msg(e[ii]));
            }
         }
      }
      return err_list;
   }
}
