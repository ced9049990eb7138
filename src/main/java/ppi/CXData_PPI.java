/*
 * Builds the handler tree for one PPI XML document. The constructor takes the document's path and
 * creates one handler per section, at that path plus the section's element name. Each handler is
 * stored in its own field and also appended to dhlist. The fields give direct access to a given
 * section. dhlist holds the same objects in the order they are added, which follows the
 * constructor rather than the field declarations. remove() and add() leave both the fields and
 * dhlist untouched.
 */
package ppi;

    /**
     * Agrega os manipuladores XML de cada pasta do PPI.
     * Os métodos remove() e add() não fazem nada.
     */
    class CXData_PPI extends CXData
    {
        CXData_Header       header;
        CXData_Resumo       resumo;
        CXData_ValeGeral    vale_geral;
        CXData_ObjectInov   object_inov;
        CXData_ResultInov   result_inov;
        CXData_ObjectIDT    object_idt;
        CXData_ResultIDT    result_idt;
        CXData_ValeInq      vale_inq;
        CXData_EEC          eec;
        CXData_CondInvest   cond_invest;
        CXData_CondProj     cond_proj;
        
        CXData_PME          pme;
        CXData_VarPME       var_pme;
        CXData_IndicPME     indic_pme;
        CXData_JustPME      just_pme;
        
        CXData_PPS          pps;

        CXData_CoProm       coprom;
        CXData_Balanco      balanco;
        CXData_DR           dr;
        CXData_Balanco_SNC  balanco_snc;
        CXData_DR_SNC       dr_snc;
        
        CXData_NivQual      niv_qual;
        CXData_Mercados     mercados;
        CXData_VendasExt    vendas_ext;
        CXData_Accoes       accoes;
        CXData_PTrabalho    p_trabalho;
        CXData_PTrabJust    p_trab_just;
        CXData_HTrabIDT     h_trab_idt;
        CXData_QuadrosTecn  quadros_tecn;
        
        CXData_FactCritic   fact_critic;
        CXData_Actividades  actividades;
        CXData_ActivTexto   activ_texto;
        CXData_Outputs      outputs;
        CXData_ActivIDT     activ_idt;
        CXData_ActivIDTTexto activ_idt_texto;
        CXData_ActivEconom  activ_econom;
        
        CXData_Realizacao   realizacao;
        CXData_ProjIDT      proj_idt;
        CXData_Milestones   milestones;
        CXData_MilesTexto   miles_texto;
        CXData_Majoracoes   majoracoes;
        
        CXData_TaxasESCT    taxas_esct;
        CXData_TaxasEnq     taxas_enq;
        CXData_CustIndir    cust_indir;        

        CXData_Tecnicos     tecnicos;
        CXData_TecnTexto    tecn_texto;
        CXData_TecnHoras    tecn_horas;
        
        CXData_Indicadores  indicadores;
        CXData_IndicFisic   indic_fisic;
        CXData_IndicIDT     indic_idt;
        CXData_IndicSAMA    indic_sama;
        
        CXData_PopAlvo      pop_alvo;
        CXData_OutrosIndic  outros_indic;
        CXData_IndicTexto   indic_texto;
        
        CXData_IndicSIAC    indic_siac;
        /**
         * Fixed at six slots, and the constructor fills indices 0 to 5, one for each element from
         * IndTA_SIAC to IndTF_SIAC. Adding another element means growing this array and adding a
         * constructor line together.
         */
        CXData_IndTxSIAC[]  indtx_siac = new CXData_IndTxSIAC[6];
        CXData_OutrosSIAC   outros_siac;
        CXData_TextoSIAC    texto_siac;

        CXData_Candidaturas candidaturas;
        CXData_CandTexto    cand_texto;

        CXData_Empresas     empresas;
        CXData_EmpTexto     emp_texto;
        CXData_Merito       merito;
        
        /**
         * Every handler is created here, so each field is non-null once the object exists. A
         * section left out of this list gets no handler and never enters dhlist.
         */
        CXData_PPI( String _path)
        {
            // Set first because every child path below is built by appending to xpath. For
            // example, with _path "/PPI" the header handler gets "/PPI/Header".
            xpath = _path;
            
            // Header and Resumo are the first two entries in dhlist.
            dhlist.add( header      = new CXData_Header(         xpath + "/Header"));
            dhlist.add( resumo      = new CXData_Resumo(         xpath + "/Resumo"));
            
            // The add order differs from the field order: EEC, CondInvest and CondProj go in
            // before ValeGeral, so code that walks dhlist meets them in this sequence.
            dhlist.add( eec         = new CXData_EEC(            xpath + "/EEC"));
            dhlist.add( cond_invest = new CXData_CondInvest(     xpath + "/CondInvest"));
            dhlist.add( cond_proj   = new CXData_CondProj(       xpath + "/CondProj"));
            
            dhlist.add( vale_geral  = new CXData_ValeGeral(      xpath + "/ValeGeral"));
            // Element names do not always match field names: object_inov reads /ObjectivosInov and
            // result_inov reads /ResultadosInov. The string, not the field name, is what must
            // match the XML.
            dhlist.add( object_inov = new CXData_ObjectInov(     xpath + "/ObjectivosInov"));
            dhlist.add( result_inov = new CXData_ResultInov(     xpath + "/ResultadosInov"));
            dhlist.add( object_idt  = new CXData_ObjectIDT(      xpath + "/ObjectivosIDT"));
            dhlist.add( result_idt  = new CXData_ResultIDT(      xpath + "/ResultadosIDT"));
            dhlist.add( vale_inq    = new CXData_ValeInq(        xpath + "/ValeInq"));
            
            dhlist.add( pme         = new CXData_PME(            xpath + "/PME"));
            dhlist.add( var_pme     = new CXData_VarPME(         xpath + "/VarPME"));
            dhlist.add( indic_pme   = new CXData_IndicPME(       xpath + "/IndicPME"));
            dhlist.add( just_pme    = new CXData_JustPME(        xpath + "/JustPME"));
            
            // The Balanco and DR handlers and their _SNC counterparts are all registered, each on
            // its own element name.
            dhlist.add( dr          = new CXData_DR(             xpath + "/DR"));
            dhlist.add( dr_snc      = new CXData_DR_SNC(         xpath + "/DR_SNC"));
            dhlist.add( balanco     = new CXData_Balanco(        xpath + "/Balanco"));
            dhlist.add( balanco_snc = new CXData_Balanco_SNC(    xpath + "/Balanco_SNC"));
            
            dhlist.add( mercados    = new CXData_Mercados(       xpath + "/Mercados"));
            dhlist.add( vendas_ext  = new CXData_VendasExt(      xpath + "/VendasExt"));
            
            dhlist.add( niv_qual    = new CXData_NivQual(        xpath + "/NivQual"));
            dhlist.add( p_trabalho  = new CXData_PTrabalho(      xpath + "/PTrabalho"));
            dhlist.add( p_trab_just = new CXData_PTrabJust(      xpath + "/PTrabJust"));
            dhlist.add( h_trab_idt  = new CXData_HTrabIDT(       xpath + "/HTrabIDT"));
            dhlist.add( quadros_tecn= new CXData_QuadrosTecn(    xpath + "/QuadrosTecn"));
            // The field accoes is bound to /AccoesIntern, not /Accoes.
            dhlist.add( accoes      = new CXData_Accoes(         xpath + "/AccoesIntern"));
            dhlist.add( coprom      = new CXData_CoProm(         xpath + "/CoProm"));
            
            dhlist.add( fact_critic = new CXData_FactCritic(     xpath + "/FactCritic"));
            dhlist.add( actividades = new CXData_Actividades(    xpath + "/Actividades"));
            dhlist.add( activ_texto = new CXData_ActivTexto(     xpath + "/ActivTexto"));
            dhlist.add( outputs     = new CXData_Outputs(        xpath + "/Outputs"));
            dhlist.add( activ_idt   = new CXData_ActivIDT(       xpath + "/ActivIDT"));
            // pps is a CXData_PPS, whose xmlValue routes values by path suffix (for example
            // /FactCritic, /Actividades/Reg or /Milestones/Reg) into its own lists. Those suffixes
            // share names with the separate fact_critic, actividades and milestones handlers,
            // which are registered on their own paths here.
            dhlist.add( pps         = new CXData_PPS(            xpath + "/PPS"));
            dhlist.add( activ_idt_texto = new CXData_ActivIDTTexto( xpath + "/ActivIDTTexto"));
            // activ_econom reads /ActivEconomica.
            dhlist.add( activ_econom    = new CXData_ActivEconom( xpath + "/ActivEconomica"));
            
            // realizacao is bound to /IndicReal.
            dhlist.add( realizacao  = new CXData_Realizacao(     xpath + "/IndicReal"));
            dhlist.add( proj_idt    = new CXData_ProjIDT(        xpath + "/ProjIDT"));
            dhlist.add( milestones  = new CXData_Milestones(     xpath + "/Milestones"));
            dhlist.add( miles_texto = new CXData_MilesTexto(     xpath + "/MilesTexto"));
            dhlist.add( majoracoes  = new CXData_Majoracoes(     xpath + "/Majoracoes"));
            
            dhlist.add( taxas_esct  = new CXData_TaxasESCT(      xpath + "/TaxasESCT"));
            dhlist.add( taxas_enq   = new CXData_TaxasEnq(       xpath + "/TaxasEnq"));
            dhlist.add( cust_indir  = new CXData_CustIndir(      xpath + "/CustIndir"));
            
            dhlist.add( tecnicos    = new CXData_Tecnicos(       xpath + "/Tecnicos"));
            dhlist.add( tecn_texto  = new CXData_TecnTexto(      xpath + "/TecnTexto"));
            dhlist.add( tecn_horas  = new CXData_TecnHoras(      xpath + "/TecnHoras"));
            
            dhlist.add( indicadores = new CXData_Indicadores(    xpath + "/Indicadores"));
            // indic_fisic and indic_idt use the long element names /IndicadoresFisicos and
            // /IndicadoresIDT.
            dhlist.add( indic_fisic = new CXData_IndicFisic(     xpath + "/IndicadoresFisicos"));
            dhlist.add( indic_idt   = new CXData_IndicIDT(       xpath + "/IndicadoresIDT"));
            dhlist.add( indic_sama  = new CXData_IndicSAMA(      xpath + "/IndicSAMA"));
            
            dhlist.add( pop_alvo    = new CXData_PopAlvo(        xpath + "/PopAlvo"));
            dhlist.add( outros_indic= new CXData_OutrosIndic(    xpath + "/OutrosIndic"));
            dhlist.add( indic_texto = new CXData_IndicTexto(     xpath + "/IndicTexto"));
            
            // SIAC
            dhlist.add( indic_siac  = new CXData_IndicSIAC(      xpath + "/IndicSIAC", "/IndicSIAC"));
            // Each IndTxSIAC handler gets its slot index, its full path and the bare element name
            // without a slash. The indic_siac handler just above receives its name with a leading
            // slash instead.
            dhlist.add( indtx_siac[0]= new CXData_IndTxSIAC(0,    xpath + "/IndTA_SIAC", "IndTA_SIAC"));
            dhlist.add( indtx_siac[1]= new CXData_IndTxSIAC(1,    xpath + "/IndTB_SIAC", "IndTB_SIAC"));
            dhlist.add( indtx_siac[2]= new CXData_IndTxSIAC(2,    xpath + "/IndTC_SIAC", "IndTC_SIAC"));
            dhlist.add( indtx_siac[3]= new CXData_IndTxSIAC(3,    xpath + "/IndTD_SIAC", "IndTD_SIAC"));
            dhlist.add( indtx_siac[4]= new CXData_IndTxSIAC(4,    xpath + "/IndTE_SIAC", "IndTE_SIAC"));
            dhlist.add( indtx_siac[5]= new CXData_IndTxSIAC(5,    xpath + "/IndTF_SIAC", "IndTF_SIAC"));
            dhlist.add( outros_siac = new CXData_OutrosSIAC(     xpath + "/OutrosSIAC"));
            dhlist.add( texto_siac  = new CXData_TextoSIAC(      xpath + "/TextoSIAC"));
            
            dhlist.add( candidaturas= new CXData_Candidaturas(   xpath + "/Candidaturas"));
            dhlist.add( cand_texto  = new CXData_CandTexto(      xpath + "/CandTexto"));
            
            dhlist.add( empresas    = new CXData_Empresas(       xpath + "/Empresas"));
            dhlist.add( emp_texto   = new CXData_EmpTexto(       xpath + "/EmpTexto"));
            
            // Merito is added last, so it is the final entry in dhlist.
            dhlist.add( merito      = new CXData_Merito(         xpath + "/Merito"));
        }
        
        /**
         * Has no body, so calling remove() or add() on this aggregate changes neither its fields
         * nor dhlist.
         */
        void   remove()
        {
        }
        void   add()
        {
        }
    }
