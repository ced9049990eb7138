/*
 * Builds and validates an indicators table with preset rows, where each row gets a fixed key,
 * description and unit, and the user fills in planned and achieved values. The constructor defines
 * seven columns, sizes them and then calls initialize. initialize picks one of two row layouts
 * from FPP.pp.is_cand_poc() and patches labels according to the aviso string. config_aviso reruns
 * initialize so the rows match the current aviso. validar checks rows only when the project is
 * flagged by FPP.pp.is_fecho_proj(), and on_xml adds each row's description and unit beside its
 * indicador field in the XML output.
 */
package ppi;

import java.util.Vector;

class CBTabela_Indicadores extends CBTabela
{
    @Override
    public String getPagina() {
        return "Indicadores";
    }

    /**
     * Snapshot of FPP.pp.is_edit() taken at construction; it decides whether real_proj is editable
     * and whether show_xls may reveal the XLS button.
     */
    boolean edit;

    P_Indicadores P = null;
    /**
     * One character per column; only position 6 (real_proj) holds R, so validar checks just the
     * Realizado value of non-empty rows.
     */
    String errMask;
    /**
     * estufa and patint are row indices set by initialize per layout: 13 and 14 in the 15-row
     * layout, 32 and -1 in the 33-row layout, where -1 means there is no row to remove.
     */
    int estufa;
    int patint;

    CBTabela_Indicadores() 
    {
        edit = FPP.pp.is_edit();
        P = (P_Indicadores) ppiApp.Paginas.getPage(getPagina());
        // Without a registered page nothing is built and started is not set here, which keeps
        // show_xls from touching P.
        if (P == null) return;
        started=true;
        cols = new CHTabColModel[7];
        cols[0] = new CHTabColModel( "n_ordem", "N.º", true, false, true, null );
        cols[1] = new CHTabColModel( "indicador","N.º",   true, false,false, null );
        cols[2] = new CHTabColModel( "indicador_d","Indicador",   false, false, true, null );
        cols[3] = new CHTabColModel( "unidade", "Unidades",   false, false, true, null );
        cols[4] = new CHTabColModel( "pre_proj", null,   true, false, false, null );
        cols[5] = new CHTabColModel( "pos_proj", "Previsto",   true, false, true, null );
        cols[6] = new CHTabColModel( "real_proj", "Realizado",   true, edit, true, null );
        errMask="------R";
        cols[4].force_xml=true;
        cols[5].force_xml=true;
        // force_xml on real_proj follows the read-only state: it is set only when edit is false.
        cols[6].force_xml=!edit;

        // Creates 15 rows so the handler can be attached; initialize at the end rebuilds the rows
        // for the actual layout.
        init_dados(15);
        init_handler(new CHTabQuadro(),P.getJTable_Indicadores());

        P.getJTable_Indicadores().addKeyListener(new TableKeyListener(this));
        // The width fractions below add up to 1.0 (0.05+0.55+0.10+0.15+0.15); columns 1 and 4 get
        // no text setup here.
        handler.width=P.getJScrollPane_Indicadores().getWidth()-2;
        handler.set_col_text(0,0.05,"C");
        handler.set_col_text(2,0.55,null);
        handler.set_col_text(3,0.10,"C");
        handler.set_col_text(5,0.15,"R");
        handler.set_col_text(6,0.15,"R");
        // The number, key and description columns are excluded from row calculation, while
        // Previsto and Realizado are flagged with row_vld.
        cols[0].disable_row_calc=true;
        cols[1].disable_row_calc=true;
        cols[2].disable_row_calc=true;
        cols[5].row_vld=true;
        cols[6].row_vld=true;
        // Must run after init_handler, because initialize casts handler to CHTabQuadro and fills
        // its row_vld array.
        initialize();
    }

    void config_aviso() 
    {
        // Re-runs the whole row setup so row count, labels and units follow the current aviso.
        initialize();
    }

    void show_xls(boolean xls)
    {
        // The button shows only when the table was started and is editable and xls is true.
        if (started && P.jButton_XLS!=null) P.jButton_XLS.setVisible(edit && xls);
    }

    // ////////////////////////////
    // initialize
    // ////////////////////////////        
    void initialize() 
    {
        // aviso is compared as a plain string with compareTo, so "2008_01" sorts before "2008_03"
        // and <= selects that aviso or an earlier one; an empty aviso skips every patch below.
        String aviso = FPP.pp.get_aviso();
        if (FPP.pp.is_cand_poc()) 
            {
                // Fifteen-row layout: after start_rows, row 0 and row 13 get VLD_VALOR_0 and rows
                // 10 to 12 get VLD_NUM_0.
                init_dados(15);
                    
                ((CHTabQuadro)handler).start_rows();
                ((CHTabQuadro)handler).row_vld[0]= CFLib.VLD_VALOR_0;
                ((CHTabQuadro)handler).row_vld[10]=CFLib.VLD_NUM_0;
                ((CHTabQuadro)handler).row_vld[11]=CFLib.VLD_NUM_0;
                ((CHTabQuadro)handler).row_vld[12]=CFLib.VLD_NUM_0;
                ((CHTabQuadro)handler).row_vld[13]=CFLib.VLD_VALOR_0;

                // Column 1 holds the key that identifies each row; in this layout the keys are 1
                // to 15 in row order.
                keyCol=1;
                dados.elementAt(0)[1]="1";
                dados.elementAt(1)[1]="2";
                dados.elementAt(2)[1]="3";
                dados.elementAt(3)[1]="4";
                dados.elementAt(4)[1]="5";
                dados.elementAt(5)[1]="6";
                dados.elementAt(6)[1]="7";
                dados.elementAt(7)[1]="8";
                dados.elementAt(8)[1]="9";
                dados.elementAt(9)[1]="10";
                dados.elementAt(10)[1]="11";
                dados.elementAt(11)[1]="12";
                dados.elementAt(12)[1]="13";
                dados.elementAt(13)[1]="14";
                dados.elementAt(14)[1]="15";

                dados.elementAt(0)[2]="Produção de Energias Renováveis";
                dados.elementAt(1)[2]="Certificação no âmbito do Sist. Português da Qualidade";
                dados.elementAt(2)[2]="Sistemas de Gestão da Qualidade";
                dados.elementAt(3)[2]="Sistemas de Gestão pela Qualidade Total";
                dados.elementAt(4)[2]="Sistemas de Gestão da Segurança e Saúde no Trabalho";
                dados.elementAt(5)[2]="Sistemas de Gestão Ambiental";
                dados.elementAt(6)[2]="Sistemas de Gestão da Investigação Desenvolvimento e Inovação";
                dados.elementAt(7)[2]="Sistemas de Gestão da Responsabilidade Social";
                dados.elementAt(8)[2]="Sistemas de Gestão da Higiene e Segurança Alimentar";
                dados.elementAt(9)[2]="Sistemas de Gestão de Recursos Humanos";
                dados.elementAt(10)[2]="Patentes Nacionais";
                dados.elementAt(11)[2]="Patentes Europeias";
                dados.elementAt(12)[2]="Protótipos";
                // Storing estufa and patint lets the aviso patch and the later row removal find
                // their rows whichever layout was built.
                estufa=13;
                dados.elementAt(estufa)[2]="Emissão de gases com efeito de estufa";
                patint=14;
                dados.elementAt(patint)[2]="Patentes Internacionais (exceto Europeias)";

                dados.elementAt(0)[3]="MegaWatts";
                dados.elementAt(1)[3]="Sim/Não";
                dados.elementAt(2)[3]="Sim/Não";
                dados.elementAt(3)[3]="Sim/Não";
                dados.elementAt(4)[3]="Sim/Não";
                dados.elementAt(5)[3]="Sim/Não";
                dados.elementAt(6)[3]="Sim/Não";
                dados.elementAt(7)[3]="Sim/Não";
                dados.elementAt(8)[3]="Sim/Não";
                dados.elementAt(9)[3]="Sim/Não";
                dados.elementAt(10)[3]="N.º";
                dados.elementAt(11)[3]="N.º";
                dados.elementAt(12)[3]="N.º";
                dados.elementAt(13)[3]="KiloTon";
                dados.elementAt(14)[3]="N.º";


                // set aviso particulars
                if (aviso.length() > 0 && aviso.compareTo("2008_03")<=0)            
                {
                    // replaceFirst matches only the capital E at the start, so "Emissão de gases
                    // com efeito de estufa" becomes "Redução da emissão de gases com efeito de
                    // estufa".
                    String d=getColValue("indicador_d",estufa);
                    d=d.replaceFirst("E","Redução da e");
                    setColValue("indicador_d", estufa,d);
                }

            } 
        else
            {
                // Thirty-three-row layout: certifications use four-digit keys 2101 to 2999, while
                // the last three rows reuse keys 11, 12 and 14, the keys the fifteen-row layout
                // gives to national patents, European patents and greenhouse gas emissions.
                init_dados(33);

                ((CHTabQuadro)handler).start_rows();
                ((CHTabQuadro)handler).row_vld[0]= CFLib.VLD_VALOR_0;
                ((CHTabQuadro)handler).row_vld[30]=CFLib.VLD_NUM_0;
                ((CHTabQuadro)handler).row_vld[31]=CFLib.VLD_NUM_0;
                ((CHTabQuadro)handler).row_vld[32]=CFLib.VLD_VALOR_0;

                keyCol=1;

                dados.elementAt(0)[1]="1";
                dados.elementAt(1)[1]="2101";
                dados.elementAt(2)[1]="2102";
                dados.elementAt(3)[1]="2103";
                dados.elementAt(4)[1]="2104";
                dados.elementAt(5)[1]="2105";
                dados.elementAt(6)[1]="2201";
                dados.elementAt(7)[1]="2202";
                dados.elementAt(8)[1]="2203";
                dados.elementAt(9)[1]="2204";
                dados.elementAt(10)[1]="2205";
                dados.elementAt(11)[1]="2206";
                dados.elementAt(12)[1]="2207";
                dados.elementAt(13)[1]="2208";
                dados.elementAt(14)[1]="2301";
                dados.elementAt(15)[1]="2401";
                dados.elementAt(16)[1]="2402";
                dados.elementAt(17)[1]="2403";
                dados.elementAt(18)[1]="2404";
                dados.elementAt(19)[1]="2501";
                dados.elementAt(20)[1]="2502";
                dados.elementAt(21)[1]="2601";
                dados.elementAt(22)[1]="2602";
                dados.elementAt(23)[1]="2603";
                dados.elementAt(24)[1]="2701";
                dados.elementAt(25)[1]="2801";
                dados.elementAt(26)[1]="2901";
                dados.elementAt(27)[1]="2902";
                dados.elementAt(28)[1]="2903";
                dados.elementAt(29)[1]="2999";
                dados.elementAt(30)[1]="11";
                dados.elementAt(31)[1]="12";
                dados.elementAt(32)[1]="14";

                // capac names row 0 so the aviso patch below can restore its older label.
                int capac=0;
                dados.elementAt(capac)[2]="Produção de Energias Renováveis (capacidade instalada)";
                dados.elementAt(1)[2]="Qualidade - ISO 9001";
                dados.elementAt(2)[2]="Qualidade - IQNet 9004";
                dados.elementAt(3)[2]="Qualidade - ISO TS 16949";
                dados.elementAt(4)[2]="Qualidade - ISO 13485";
                dados.elementAt(5)[2]="Qualidade - IRIS";
                dados.elementAt(6)[2]="Ambiente e Sustentabilidade - ISO 14001";
                dados.elementAt(7)[2]="Ambiente e Sustentabilidade - CELE";
                dados.elementAt(8)[2]="Ambiente e Sustentabilidade - EcoDesign - Norma UNE 150301";
                dados.elementAt(9)[2]="Ambiente e Sustentabilidade - SGSPAG";
                dados.elementAt(10)[2]="Ambiente e Sustentabilidade - Eco-Hotel";
                dados.elementAt(11)[2]="Ambiente e Sustentabilidade - EMAS";
                dados.elementAt(12)[2]="Ambiente e Sustentabilidade - NP 4406";
                dados.elementAt(13)[2]="Ambiente e Sustentabilidade - Certificação FSC";
                dados.elementAt(14)[2]="Segurança e Saúde no Trabalho - OHSAS 18001 / NP 4397";
                dados.elementAt(15)[2]="Segurança Alimentar - ISO 22000:2005";
                dados.elementAt(16)[2]="Segurança Alimentar - Codex Alimentarius";
                dados.elementAt(17)[2]="Segurança Alimentar - APCER 3002";
                dados.elementAt(18)[2]="Segurança Alimentar - BRC/IFS";
                dados.elementAt(19)[2]="Responsabilidade Social - SA 8000";
                dados.elementAt(20)[2]="Responsabilidade Social - NP 4469-1";
                dados.elementAt(21)[2]="TIC - IS0/IEC 27001";
                dados.elementAt(22)[2]="TIC - ISO/IEC 20000-1";
                dados.elementAt(23)[2]="TIC - QWEB";
                dados.elementAt(24)[2]="IDI - NP 4457";
                dados.elementAt(25)[2]="Recursos Humanos - NP 4427";
                dados.elementAt(26)[2]="Outras - Marca CE";
                dados.elementAt(27)[2]="Outras - Produto Certificado";
                dados.elementAt(28)[2]="Outras - Serviços Certificados";
                dados.elementAt(29)[2]="Outras - Outra";
                dados.elementAt(30)[2]="Patentes Nacionais";
                dados.elementAt(31)[2]="Patentes Europeias";
                estufa=32;
                dados.elementAt(estufa)[2]="Emissão de gases com efeito de estufa";
                // this layout has no international patents row
                patint=-1;

                dados.elementAt(0)[3]="KW";
                dados.elementAt(1)[3]="Sim/Não";
                dados.elementAt(2)[3]="Sim/Não";
                dados.elementAt(3)[3]="Sim/Não";
                dados.elementAt(4)[3]="Sim/Não";
                dados.elementAt(5)[3]="Sim/Não";
                dados.elementAt(6)[3]="Sim/Não";
                dados.elementAt(7)[3]="Sim/Não";
                dados.elementAt(8)[3]="Sim/Não";
                dados.elementAt(9)[3]="Sim/Não";
                dados.elementAt(10)[3]="Sim/Não";
                dados.elementAt(11)[3]="Sim/Não";
                dados.elementAt(12)[3]="Sim/Não";
                dados.elementAt(13)[3]="Sim/Não";
                dados.elementAt(14)[3]="Sim/Não";
                dados.elementAt(15)[3]="Sim/Não";
                dados.elementAt(16)[3]="Sim/Não";
                dados.elementAt(17)[3]="Sim/Não";
                dados.elementAt(18)[3]="Sim/Não";
                dados.elementAt(19)[3]="Sim/Não";
                dados.elementAt(20)[3]="Sim/Não";
                dados.elementAt(21)[3]="Sim/Não";
                dados.elementAt(22)[3]="Sim/Não";
                dados.elementAt(23)[3]="Sim/Não";
                dados.elementAt(24)[3]="Sim/Não";
                dados.elementAt(25)[3]="Sim/Não";
                dados.elementAt(26)[3]="Sim/Não";
                dados.elementAt(27)[3]="Sim/Não";
                dados.elementAt(28)[3]="Sim/Não";
                dados.elementAt(29)[3]="Sim/Não";
                dados.elementAt(30)[3]="Nº";
                dados.elementAt(31)[3]="Nº";
                dados.elementAt(32)[3]="Ton./ano";

                // set aviso particulars
                if (aviso.length() > 0 && aviso.compareTo("2011_04")<=0){
                    // For avisos up to 2011_04, row 0 reverts to the shorter label in MegaWatts
                    // and the emissions row to KiloTon, the units the fifteen-row layout uses.
                    setColValue("indicador_d", capac, "Produção de Energias Renováveis");
                    setColValue("unidade", capac, "MegaWatts");
                    setColValue("unidade", estufa, "KiloTon");
                }
    }

        // For avisos up to 2010_03, unless header option opt_idtcop equals "s" in any case, the
        // international patents row is dropped. With patint at -1 the check skips this in the
        // 33-row layout; in the 15-row layout row 14 is last, so its removal leaves rows 0 to 13
        // and their row_vld entries at the same indices.
        if (aviso.length() > 0 && aviso.compareTo("2010_03")<=0 &&
            !(FPP.pp.dpp.header.get_string("opt_idtcop").equalsIgnoreCase("s")))
            if (patint>=0 && dados.size()>patint)
                dados.remove(patint);

        // Numbering runs after any removal, so N.º stays gapless, e.g. 1 to 14 when row 14 was
        // dropped.
        for (int i=0;i<dados.size();i++) dados.elementAt(i)[0]=Integer.toString(i+1);
    }

    /**
     * Adds one message for each TabError that isIncompletAll returns, creating the group when the
     * caller passes null, and returns that group.
     */
    CHValid_Grp validar(CHValid_Grp err_list) 
    {
        TabError e[];
        if (err_list == null) err_list = new CHValid_Grp(this, "Indicadores");
        // With the panel hidden or FPP.pp.is_fecho_proj() false, the group is returned with no
        // messages added.
        if (!P.getJPanel_Indicadores().isVisible() || !FPP.pp.is_fecho_proj()) 
            return err_list;

        for (int i = 0; i < dados.size(); i++) 
        {
            // Untouched rows never produce a message, because only rows with some content are
            // checked against errMask.
            if (isRowEmpty(i)) continue;
            e=isIncompletAll(i,errMask);
            if (e!=null) 
                for (int ii=0;ii<e.length;ii++)
                    err_list.add_msg(new CHValid_Msg(e[ii]));
        }
        return err_list;
    }

    /**
     ** override CBTabela on_xml
     */
    @Override
    String on_xml(String tag /* for a particular field name */, int row /* Row processed */,
                  String v /* Value processed */) 
    {
        String s=new String();

        // Only the indicador tag adds output: the row's description and unit are encoded next to
        // it, and every other tag yields an empty string.
        if      (tag.equals("indicador")) {
            s+=_lib.xml_encode("indicador_d", getColValue("indicador_d",row));
            s+=_lib.xml_encode("unidade", getColValue("unidade",row));
        }
        return s;
    }
}
