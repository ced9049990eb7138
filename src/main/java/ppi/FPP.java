/*
 * Keeps one form in static fields and drives its whole lifecycle against a server and the Swing
 * page set. mount_pp and view_pp share one loading sequence: they create pp if needed, rebuild all
 * pages, fetch data into a fresh CXData_PPI through the static transport PP.trp, and then, on
 * success, prune pages by the header option flags, adapt fields and grids, add trailing blank
 * rows, rebuild menus and refresh derived fields. Every server call sets the transport's uri_op,
 * uri_id, uri_n, dh or xml_post_data fields, then calls post() and reads status and status_msg, so
 * each call depends on what earlier calls left in those shared fields. do_submit and do_export
 * send the serialised form; do_import uploads a file and sorts its rows against the current form
 * number. CBData.is_initializing is set to true for the duration of a load and cleared once it
 * succeeds.
 */
package ppi;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Holds only static members, so every caller in the application works on the same form, login
 * helper and transport settings.
 */
class FPP {

    /**
     * Login helper that do_submit uses, in the frame environment, to refresh the status view and
     * hide the summary after a successful submission.
     */
    static LOGIN login = new LOGIN();

    /**
     * Null until do_read_file, mount_pp or view_pp creates it. save_pp, do_submit, do_export,
     * do_import and the adjustment methods use it with no null check, so one of those three must
     * run first.
     */
    static PP pp = null;

    static CXData_PPI dppi;

    /**
     * Start time in milliseconds for the elapsed-time lines printed by mount_pp. It is reset at
     * the start of each mount.
     */
    static long dbgt = System.currentTimeMillis();

    // -------------------------------------------------------------------------

    static void do_read_file() {
        // Creates the form lazily and reuses an existing instance, so mount_file runs on whatever
        // form is already loaded.
        if (pp == null)
            pp = new PP();
        pp.mount_file();
    }

    // -------------------------------------------------------------------------

    static void save_pp(File f) {
        // Needs pp to be set already; calling this before any load throws NullPointerException.
        pp.save_in_file(f);
    }

    // -------------------------------------------------------------------------

    static void mount_pp() {
        // Resets the timer so the printed figures count milliseconds from the start of this mount,
        // not from class loading.
        dbgt = System.currentTimeMillis();

        // caso ainda não exista, cria uma nova
        if (pp == null)
            pp = new PP();
        // Marks the form for editing, where view_pp sets "VIEW"; later steps such as
        // add_empty_rows and upd_fields branch on pp.is_edit().
        pp.modo = "EDIT";

        // entra em estado de inicialização
        CBData.is_initializing = true;

        // inicia todas as páginas
        ppiApp.iniciar_pp();

        // Elapsed time after the pages are built, before any server traffic.
        System.out.println("pp iniciado [" + (System.currentTimeMillis() - dbgt) + "]");

        // inicia dados para receber do servidor
        pp.dpp = new CXData_PPI("/FPP");
        // dh and dpp refer to the same object. do_submit and do_export serialise through dh, so
        // they send whatever this load filled in.
        pp.dh = pp.dpp;

        System.out.println("pp montado [" + (System.currentTimeMillis() - dbgt) + "]");

        // obtém versão novinha em folha do servidor
        PP.trp.uri_op = "OP=init";
        PP.trp.dh = pp.dpp;
        PP.trp.post();
        // A failed init leaves only the login page. Indexes are walked from the last one down, so
        // each deletion does not shift pages still to be visited. Example: with pages Login, A, B,
        // i=2 removes B, i=1 removes A and i=0 keeps Login.
        if (!PP.trp.status.equals("OK")) {
            for (int i = ppiApp.Paginas.size() - 1; i >= 0; i--)
                if (!ppiApp.Paginas.getCaption(i).equals("Login"))
                    ppiApp.Paginas.delete(ppiApp.Paginas.getTag(i));
            // The message shown is the server's own status text. The method returns before any
            // pruning or menu rebuild.
            JOptionPane.showMessageDialog(null, PP.trp.status_msg, "Erro", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Elapsed time once the server has answered OK.
        System.out.println("pp recebido [" + (System.currentTimeMillis() - dbgt) + "]");

        // faz ajustes de acordo com os campos de opção e visibilidade dos itens
        delete_optional_pages();
        // Runs after pruning and adjusts fields on the data objects held in pp.dpp, whether or not
        // their pages survived the pruning.
        adjust_conditions();
        // Blank rows are added only after the grids have been adjusted; add_empty_rows returns at
        // once outside edit mode.
        add_empty_rows();
        // The menus are rebuilt after pages were deleted, so they are built from the reduced page
        // set.
        ppiApp.adjust_menu();
        ppiApp.apw.updateMenu();
        ppiApp.apw.remake_menu();
        // Runs last because it reads the form's phase and years, which only exist once the server
        // data has arrived.
        upd_fields();
        ((CBRegisto_CondInvest)pp.dpp.cond_invest.registo).after_open();
        // oculta os botões da página de login caso ambiente seja a frame
        if (ppiApp.ambiente.equals("frame")) {
            // Assumes the first page is the login page; the cast throws ClassCastException if it
            // is not.
            P_Login p = (P_Login)ppiApp.Paginas.getPage(0);
            p.hide_bt();
        }

        // sai de estado de inicialização
        CBData.is_initializing = false;

        // Total time for the whole mount, including all the post-load adjustments.
        System.out.println("pp montado [" + (System.currentTimeMillis() - dbgt) + "]");

        System.out.println();
    }

    /**
     * Loads form id, version n, read-only. do_submit calls it with the submitted type and an empty
     * n.
     */
    static void view_pp(String id, String n) {
        // caso ainda não exista, cria uma nova
        if (pp == null)
            pp = new PP();
        // Read-only mode: pp.is_edit() is false afterwards, so add_empty_rows does nothing and
        // upd_fields disables type selection.
        pp.modo = "VIEW";

        // entra em estado de inicialização
        CBData.is_initializing = true;

        // inicia todas as páginas
        ppiApp.iniciar_pp();

        // inicia dados para receber do servidor
        pp.dpp = new CXData_PPI("/FPP");
        // As in mount_pp, dh and dpp share one object, so a later export sends the viewed data.
        pp.dh = pp.dpp;

        // obtém a pp pedida do servidor
        PP.trp.uri_op = "OP=read";
        // Both query parts are rebuilt on every call, unlike mount_pp, which leaves them
        // untouched.
        PP.trp.uri_id = "ID=" + id;
        PP.trp.uri_n = "N=" + n;
        PP.trp.dh = pp.dpp;
        PP.trp.post();
        // Unlike mount_pp, a failed read keeps the pages that iniciar_pp built and only shows the
        // error.
        if (!PP.trp.status.equals("OK")) {
            JOptionPane.showMessageDialog(null, PP.trp.status_msg, "Erro", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // faz ajustes de acordo com os campos de opção e visibilidade dos itens
        delete_optional_pages();
        adjust_conditions();
        add_empty_rows();
        ppiApp.adjust_menu();
        ppiApp.apw.updateMenu();
        ppiApp.apw.remake_menu();
        upd_fields();
        // oculta os botões da página de login caso ambiente seja a frame
        if (ppiApp.ambiente.equals("frame")) {
            // Same first-page assumption as in mount_pp.
            P_Login p = (P_Login)ppiApp.Paginas.getPage(0);
            p.hide_bt();
        }

        // sai de estado de inicialização
        CBData.is_initializing = false;

        // avisa caso a pp tenha sido submetida com uma versão anterior do
        // formulário
        String pp_vs = pp.dpp.header.dados.get("vs").toString();
        // Compares the form's stored version with the first four characters of CTransporte.vs. The
        // comparison is textual, so it orders values correctly only when they have the same
        // length: "2011" is below "2012", but "10" counts as below "9". A CTransporte.vs shorter
        // than four characters throws StringIndexOutOfBoundsException, and a missing "vs" entry
        // throws NullPointerException.
        if (pp_vs.compareTo(CTransporte.vs.substring(0, 4)) < 0) {

            String msg = "O pedido selecionado foi" + " submetido com uma versão anterior do formulário (" + pp_vs + ").\n" + "Poderão ocorrer algumas diferenças de visualização!";

            // Only a warning; the form stays loaded and viewable.
            JOptionPane.showMessageDialog(null, msg, "Aviso", JOptionPane.WARNING_MESSAGE);
        }

    }

    // -------------------------------------------------------------------------

    static void delete_optional_pages() {

        // Every flag test here counts a value as on only when it equals "s", ignoring case; an
        // empty or missing value counts as off and removes the pages. Several rules name the same
        // page, and since nothing here re-adds pages, a page removed by an earlier rule stays
        // removed.
        if (!pp.dpp.header.get_string("opt_niv_qual").equalsIgnoreCase("s"))
            ppiApp.Paginas.delete("NivQual");

        if (!pp.dpp.header.get_string("opt_eec").equalsIgnoreCase("s"))
            ppiApp.Paginas.delete("EEC");

        // The general and survey pages are shared by both kinds, so they are kept if either flag
        // is on.
        if (!pp.dpp.header.get_string("opt_valeinov").equalsIgnoreCase("s") && !pp.dpp.header.get_string("opt_valeidt").equalsIgnoreCase("s")) {
            ppiApp.Paginas.delete("ValeGeral");
            ppiApp.Paginas.delete("ValeSurvey");
        }
        if (!pp.dpp.header.get_string("opt_valeinov").equalsIgnoreCase("s"))
            ppiApp.Paginas.delete("ValeInov");

        if (!pp.dpp.header.get_string("opt_valeidt").equalsIgnoreCase("s"))
            ppiApp.Paginas.delete("ValeIDT");

        if (!pp.dpp.header.get_string("opt_pme").equalsIgnoreCase("s")) {
            ppiApp.Paginas.delete("IndicPME");
            ppiApp.Paginas.delete("PME");
        }

        if (!pp.dpp.header.get_string("opt_contas").equalsIgnoreCase("s")) {
            ppiApp.Paginas.delete("ListaBalanco");
            ppiApp.Paginas.delete("Balanco");
            ppiApp.Paginas.delete("ListaBalanco_SNC");
            ppiApp.Paginas.delete("Balanco_SNC");
            ppiApp.Paginas.delete("ListaDR");
            ppiApp.Paginas.delete("DR");
            ppiApp.Paginas.delete("ListaDR_SNC");
            ppiApp.Paginas.delete("DR_SNC");
        }

        if (!pp.dpp.header.get_string("opt_mercados").equalsIgnoreCase("s")) {
            ppiApp.Paginas.delete("ListaMercados");
            ppiApp.Paginas.delete("Mercados");
        }

        if (!pp.dpp.header.get_string("opt_vendas_ext").equalsIgnoreCase("s")) {
            ppiApp.Paginas.delete("ListaMercExt");
            ppiApp.Paginas.delete("ListaVendasExt");
            ppiApp.Paginas.delete("VendasExt");
        }

        // Only under aviso "2011_03" is the ListaMercExt list kept, and there the market and
        // external-sales pages and lists are dropped in its place. Under any other aviso
        // ListaMercExt goes.
        if (!pp.get_aviso().equals("2011_03"))
            ppiApp.Paginas.delete("ListaMercExt");
        else {
            ppiApp.Paginas.delete("ListaMercados");
            ppiApp.Paginas.delete("Mercados");
            ppiApp.Paginas.delete("ListaVendasExt");
            ppiApp.Paginas.delete("VendasExt");
        }

        if (!pp.dpp.header.get_string("opt_ptrabalho").equalsIgnoreCase("s")) {
            ppiApp.Paginas.delete("ListaPTrabalho");
            ppiApp.Paginas.delete("PTrabalho");
        }

        if (!pp.dpp.header.get_string("opt_quadros").equalsIgnoreCase("s"))
            ppiApp.Paginas.delete("QuadrosTecn");

        // opt_idtnuc has the opposite sense to the other flags: it counts as off only when it
        // equals "n". So an empty opt_idtnuc counts as on and keeps these pages.
        if (!pp.dpp.header.get_string("opt_idtind").equalsIgnoreCase("s") && !pp.dpp.header.get_string("opt_idtcop").equalsIgnoreCase("s") && pp.dpp.header.get_string("opt_idtnuc").equalsIgnoreCase("n") && !pp.dpp.header.get_string("opt_idtcol").equalsIgnoreCase("s")) {
            ppiApp.Paginas.delete("Milestones");
            ppiApp.Paginas.delete("Majoracoes");
            ppiApp.Paginas.delete("HTrabIDT");
            if (!pp.dpp.header.get_string("opt_siac").equalsIgnoreCase("s"))
                ppiApp.Paginas.delete("Actividades");
            if (!pp.dpp.header.get_string("opt_cviva").equalsIgnoreCase("s")) {
                ppiApp.Paginas.delete("FactCritic");
                ppiApp.Paginas.delete("CustIndir");
            }
        }

        // ActivEconom survives only for the individual or the cooperation case.
        if (!pp.dpp.header.get_string("opt_idtind").equalsIgnoreCase("s") && !pp.dpp.header.get_string("opt_idtcop").equalsIgnoreCase("s"))
            ppiApp.Paginas.delete("ActivEconom");

        // A value other than "n" swaps the plain IDT activity pages for ActivIDT.
        if (pp.dpp.header.get_string("opt_idtnuc").equalsIgnoreCase("n"))
            ppiApp.Paginas.delete("ActivIDT");
        else {
            ppiApp.Paginas.delete("Milestones");
            ppiApp.Paginas.delete("Actividades");
            ppiApp.Paginas.delete("HTrabIDT");
        }

        // matches needs the whole string to fit, so only exactly "2", "3" or "4" drops Majoracoes,
        // and only "3" or "4" drops CustIndir. A value such as "23" matches neither.
        if (pp.dpp.header.get_string("opt_idtnuc").matches("[234]"))
            ppiApp.Paginas.delete("Majoracoes");

        if (pp.dpp.header.get_string("opt_idtnuc").matches("[34]"))
            ppiApp.Paginas.delete("CustIndir");

        if (pp.dpp.header.get_string("opt_idtcol").equalsIgnoreCase("s")) {
            ppiApp.Paginas.delete("Milestones");
            ppiApp.Paginas.delete("Majoracoes");
            ppiApp.Paginas.delete("Actividades");
            ppiApp.Paginas.delete("HTrabIDT");
        }

        if (!pp.dpp.header.get_string("opt_idtcop").equalsIgnoreCase("s"))
            ppiApp.Paginas.delete("TaxasESCT");

        // The two branches remove opposite sets: without mobility the mobility lists go; with it
        // the single-entity IDT pages go.
        if (!pp.dpp.header.get_string("opt_idtmob").equalsIgnoreCase("s")) {
            ppiApp.Paginas.delete("ListaFactCMobil");
            ppiApp.Paginas.delete("ListaActivMobil");
            ppiApp.Paginas.delete("ListaMilesMobil");
            ppiApp.Paginas.delete("ListaMajoracoes");
            ppiApp.Paginas.delete("ListaImpactProj");
            ppiApp.Paginas.delete("ListaValorizacao");
        }
        else {
            ppiApp.Paginas.delete("FactCritic");
            ppiApp.Paginas.delete("Actividades");
            ppiApp.Paginas.delete("Milestones");
            ppiApp.Paginas.delete("Majoracoes");
            ppiApp.Paginas.delete("CustIndir");
        }

        if (!pp.dpp.header.get_string("opt_accoes").equalsIgnoreCase("s"))
            ppiApp.Paginas.delete("AccoesIntern");

        // Co-promotion applies only when siac is off; otherwise the else branch removes the
        // per-organisation lists and the CoProm page.
        if (pp.dpp.header.get_string("opt_coprom").equalsIgnoreCase("s") && !pp.dpp.header.get_string("opt_siac").equalsIgnoreCase("s")) {
            // proj em copromoção: retira de cada org o que nao está ativo
            if (pp.dpp.header.get_string("opt_coprom").equalsIgnoreCase("s")) {
                // The year is compared as text with "2010". Later years drop ListaBalanco and
                // ListaDR, earlier years drop the _SNC lists, and exactly "2010" keeps both pairs.
                if (pp.get_ano_pos_proj_real().compareTo("2010") > 0) {
                    ppiApp.Paginas.delete("ListaBalanco");
                    ppiApp.Paginas.delete("ListaDR");
                }
                else if (pp.get_ano_pos_proj_real().compareTo("2010") < 0) {
                    ppiApp.Paginas.delete("ListaBalanco_SNC");
                    ppiApp.Paginas.delete("ListaDR_SNC");
                }
            }

            // não mostra as listagens que não interessam para uma pp em
            // copromoção
            ppiApp.Paginas.delete("PTrabalho");
            ppiApp.Paginas.delete("Mercados");
            ppiApp.Paginas.delete("VendasExt");
            ppiApp.Paginas.delete("Balanco");
            ppiApp.Paginas.delete("DR");
            ppiApp.Paginas.delete("Balanco_SNC");
            ppiApp.Paginas.delete("DR_SNC");
        }
        else {
            // Outside co-promotion the per-organisation list pages and the CoProm page itself are
            // removed.
            ppiApp.Paginas.delete("ListaPTrabalho");
            ppiApp.Paginas.delete("ListaMercados");
            ppiApp.Paginas.delete("ListaVendasExt");

            ppiApp.Paginas.delete("ListaBalanco");
            ppiApp.Paginas.delete("ListaDR");
            ppiApp.Paginas.delete("ListaBalanco_SNC");
            ppiApp.Paginas.delete("ListaDR_SNC");

            ppiApp.Paginas.delete("CoProm");
        }

        // nao é poc: retira os balances

        if (!pp.is_cand_poc()) {
            ppiApp.Paginas.delete("Balanco");
            ppiApp.Paginas.delete("DR");
        }
        else {
            // é proj do poc no ano de 2009 ou inferior: retira os balances de
            // snc
            if (pp.get_ano_pos_proj_real().compareTo("2010") < 0) {
                // Same textual year test as above: years before "2010" drop the _SNC balance and
                // DR pages, while "2010" and later keep both kinds.
                ppiApp.Paginas.delete("Balanco_SNC");
                ppiApp.Paginas.delete("DR_SNC");
            }
        }

        if (!pp.dpp.header.get_string("opt_sama").equalsIgnoreCase("s"))
            ppiApp.Paginas.delete("IndicSAMA");

        if (!pp.dpp.header.get_string("opt_siac").equalsIgnoreCase("s")) {
            ppiApp.Paginas.delete("Candidaturas");
            ppiApp.Paginas.delete("Tecnicos");
            ppiApp.Paginas.delete("TecnHoras");
            ppiApp.Paginas.delete("IndicSIAC");
        }
        else {
            // só no aviso 2012_c1 mantém as páginas de candidaturas e horas dos técnicos
            if (pp.get_aviso().compareTo("2012_c1") != 0) {
                ppiApp.Paginas.delete("Candidaturas");
                ppiApp.Paginas.delete("TecnHoras");
            }
        }

        // Empresas is shared by siac and the collaborative IDT case, so it is kept if either flag
        // is on.
        if (!pp.dpp.header.get_string("opt_siac").equalsIgnoreCase("s") && !pp.dpp.header.get_string("opt_idtcol").equalsIgnoreCase("s"))
            ppiApp.Paginas.delete("Empresas");

        if (!pp.dpp.header.get_string("opt_base").equalsIgnoreCase("s")) {
            ppiApp.Paginas.delete("Indicadores");
            ppiApp.Paginas.delete("Merito");
        }
        else {

            // With opt_base on, Merito always stays, but Indicadores is dropped when sama, siac or
            // idtcol is also on.
            if (pp.dpp.header.get_string("opt_sama").equalsIgnoreCase("s") || pp.dpp.header.get_string("opt_siac").equalsIgnoreCase("s") || pp.dpp.header.get_string("opt_idtcol").equalsIgnoreCase("s"))
                ppiApp.Paginas.delete("Indicadores");
        }

        // cviva removes both condition pages even though every earlier rule may have kept them.
        if (pp.dpp.header.get_string("opt_cviva").equalsIgnoreCase("s")) {
            ppiApp.Paginas.delete("CondInvest");
            ppiApp.Paginas.delete("CondProj");
        }
    }

    // -------------------------------------------------------------------------

    static void adjust_conditions() {
        // obtém registos
        CBRegisto_Resumo resumo = (CBRegisto_Resumo)pp.dpp.resumo.registo;
        // Every cast assumes pp.dpp holds these exact subclasses; a mismatch throws
        // ClassCastException before any field is changed.
        CBRegisto_CondInvest cond_invest = (CBRegisto_CondInvest)pp.dpp.cond_invest.registo;
        CBRegisto_CondProj cond_proj = (CBRegisto_CondProj)pp.dpp.cond_proj.registo;
        CBRegisto_FactCritic fact_critic = (CBRegisto_FactCritic)pp.dpp.fact_critic.registo;
        CBRegisto_Majoracoes majoracoes = (CBRegisto_Majoracoes)pp.dpp.majoracoes.registo;
        CBRegisto_Merito merito = (CBRegisto_Merito)pp.dpp.merito.registo;
        CBRegisto_MilesTexto miles_texto = (CBRegisto_MilesTexto)pp.dpp.miles_texto.registo;
        CBRegisto_CustIndir cust_indir = (CBRegisto_CustIndir)pp.dpp.cust_indir.registo;
        CBRegisto_ActivEconom activ_econ = (CBRegisto_ActivEconom)pp.dpp.activ_econom.registo;
        CBRegisto_TaxasEnq taxas_enq = (CBRegisto_TaxasEnq)pp.dpp.taxas_enq.registo;

        // obtém tabelas
        CBTabela_Actividades actividades = (CBTabela_Actividades)pp.dpp.actividades.tabela;
        CBTabela_Milestones milestones = (CBTabela_Milestones)pp.dpp.milestones.tabela;
        CBTabela_HTrabIDT h_trab_idt = (CBTabela_HTrabIDT)pp.dpp.h_trab_idt.tabela;
        CBTabela_Candidaturas candidaturas = (CBTabela_Candidaturas)pp.dpp.candidaturas.tabela;
        CBTabela_Empresas empresas = (CBTabela_Empresas)pp.dpp.empresas.tabela;
        CBTabela_CoProm coprom = (CBTabela_CoProm)pp.dpp.coprom.tabela;
        CBTabela_PPS pps = (CBTabela_PPS)pp.dpp.pps.tabela;
        CBTabela_TaxasESCT taxas_esct = (CBTabela_TaxasESCT)pp.dpp.taxas_esct.tabela;
        CBTabela_Indicadores indicadores = (CBTabela_Indicadores)pp.dpp.indicadores.tabela;
        CBTabela_IndicSAMA indic_sama = (CBTabela_IndicSAMA)pp.dpp.indic_sama.tabela;
        CBTabela_IndicPME indic_pme = (CBTabela_IndicPME)pp.dpp.indic_pme.tabela;
        CBTabela_Balanco balanco = (CBTabela_Balanco)pp.dpp.balanco.tabela;
        CBTabela_Balanco_SNC balanco_snc = (CBTabela_Balanco_SNC)pp.dpp.balanco_snc.tabela;
        CBTabela_DR dr = (CBTabela_DR)pp.dpp.dr.tabela;
        CBTabela_DR_SNC dr_snc = (CBTabela_DR_SNC)pp.dpp.dr_snc.tabela;
        CBTabela_Tecnicos tecnicos = (CBTabela_Tecnicos)pp.dpp.tecnicos.tabela;
        CBTabela_TecnHoras tecn_horas = (CBTabela_TecnHoras)pp.dpp.tecn_horas.tabela;
        CBTabela_Accoes accoes = (CBTabela_Accoes)pp.dpp.accoes.tabela;
        CBTabela_QuadrosTecn quadros_tecn = (CBTabela_QuadrosTecn)pp.dpp.quadros_tecn.tabela;
        CBTabela_ActivIDT activ_idt = (CBTabela_ActivIDT)pp.dpp.activ_idt.tabela;
        CBTabela_PTrabalho p_trabalho = (CBTabela_PTrabalho)pp.dpp.p_trabalho.tabela;
        CBTabela_Mercados mercados = (CBTabela_Mercados)pp.dpp.mercados.tabela;
        CBTabela_VendasExt vendas_ext = (CBTabela_VendasExt)pp.dpp.vendas_ext.tabela;

        // obtém condições
        boolean vale = (pp.dpp.header.get_string("opt_valeinov").equalsIgnoreCase("s") || pp.dpp.header.get_string("opt_valeidt").equalsIgnoreCase("s"));
        boolean cviva = (pp.dpp.header.get_string("opt_cviva").equalsIgnoreCase("s"));
        boolean siac = (pp.dpp.header.get_string("opt_siac").equalsIgnoreCase("s"));
        boolean sama = (pp.dpp.header.get_string("opt_sama").equalsIgnoreCase("s"));
        boolean at = (pp.dpp.header.get_string("opt_at").equalsIgnoreCase("s"));
        // The nuc term in idt is true for any opt_idtnuc other than "n", including an empty value,
        // so idt can be true with all the other IDT flags off.
        boolean idt = (pp.dpp.header.get_string("opt_idtind").equalsIgnoreCase("s") || pp.dpp.header.get_string("opt_idtcop").equalsIgnoreCase("s") || !pp.dpp.header.get_string("opt_idtnuc").equalsIgnoreCase("n") || pp.dpp.header.get_string("opt_idtcol").equalsIgnoreCase("s"));
        boolean cop = pp.dpp.header.get_string("opt_idtcop").equalsIgnoreCase("s");
        boolean mob = pp.dpp.header.get_string("opt_idtmob").equalsIgnoreCase("s");
        boolean nuc = !(pp.dpp.header.get_string("opt_idtnuc").equalsIgnoreCase("n"));
        boolean col = (pp.dpp.header.get_string("opt_idtcol").equalsIgnoreCase("s"));
        boolean opt_coprom = (pp.dpp.header.get_string("opt_coprom").equalsIgnoreCase("s"));
        // A regular expression on the whole value: true only for exactly "2" or "3".
        boolean nuc2_3 = (pp.dpp.header.get_string("opt_idtnuc").matches("[23]"));
        boolean nuc3 = (pp.dpp.header.get_string("opt_idtnuc").equals("3"));
        boolean nuc4 = (pp.dpp.header.get_string("opt_idtnuc").equals("4"));
        boolean xls = (pp.dpp.header.get_string("opt_excel").equalsIgnoreCase("s"));

        // adapta os campos de acordo com as condições
        resumo.PgResumo.mostra_Caixas(vale, sama, at, idt, siac, cviva);
        // The last argument is true when opt_idtnuc is exactly "2", "3" or "4".
        cond_invest.PgCondInvest.mostra_Caixas(vale, siac, sama, at, idt, cop, mob, col, nuc, nuc2_3 || nuc4);
        cond_invest.PgCondInvest.esconde_Check(nuc);
        cond_proj.PgCondProj.mostra_Caixas(vale, siac, sama, at, idt, cop, nuc, col);
        fact_critic.PgFactCritic.mostra_Caixas(cop, mob, nuc, col, nuc3, nuc4);
        miles_texto.PgMilestones.mostra_Caixas(cop);
        majoracoes.PgMajoracoes.mostra_Caixas(cop);
        cust_indir.PgCustIndir.mostra_Caixas(cop);
        activ_econ.PgActivEconom.mostra_Caixas(cop, mob);
        taxas_enq.PgTaxasESCT.mostra_Caixas(mob);
        merito.PgMerito.mostra_Caixas(sama);
        actividades.P.mostra_Caixas(siac);
        empresas.P.mostra_Caixas(col, empresas.tecn_horas, empresas.siac_eec);
        activ_idt.P.mostra_Tabelas(nuc2_3, nuc4);
        activ_idt.P.mostra_Textos(nuc3 || nuc4);

        // ajusta os DataGrids de acordo com as condições
        candidaturas.adjust(xls);
        empresas.adjust(col, xls);
        actividades.adjust(cop, xls);
        activ_idt.adjust(cop, xls);
        milestones.adjust(cop, xls);
        h_trab_idt.adjust(cop, xls);
        taxas_esct.adjust(mob);
        mercados.show_xls(xls);
        vendas_ext.show_xls(xls);
        indicadores.show_xls(xls);

        // ajustes da copromoção
        int p = coprom.getColIndex("publico");
        for (int i = 0; i < coprom.Lista_Balanco.size(); i++)
            coprom.Lista_Balanco.get(i).adjust(cop && !mob, coprom.getColValue(p, i), xls);
        for (int i = 0; i < coprom.Lista_Balanco_SNC.size(); i++)
            coprom.Lista_Balanco_SNC.get(i).adjust(cop && !mob, coprom.getColValue(p, i), xls);
        for (int i = 0; i < coprom.Lista_DR.size(); i++)
            coprom.Lista_DR.get(i).adjust(cop && !mob, coprom.getColValue(p, i), xls);
        for (int i = 0; i < coprom.Lista_DR_SNC.size(); i++)
            coprom.Lista_DR_SNC.get(i).adjust(cop && !mob, coprom.getColValue(p, i), xls);
        for (int i = 0; i < coprom.Lista_ImpactProj.size(); i++)
            coprom.Lista_ImpactProj.get(i).adjust(coprom.getColValue(p, i), xls);
        for (int i = 0; i < coprom.Lista_PTrabalho.size(); i++)
            coprom.Lista_PTrabalho.get(i).adjust(cop && !mob, xls);
        for (int i = 0; i < coprom.Lista_Mercados.size(); i++)
            coprom.Lista_Mercados.get(i).show_xls(xls);
        for (int i = 0; i < coprom.Lista_MercExt.size(); i++)
            coprom.Lista_MercExt.get(i).adjust(coprom.getColValue(p, i));
        for (int i = 0; i < coprom.Lista_VendasExt.size(); i++)
            coprom.Lista_VendasExt.get(i).show_xls(xls);
        // Each PPS activity table gets both the siac box visibility and the grid adjustment, just
        // as the top-level actividades table does above.
        for (int i = 0; i < pps.Lista_Actividades.size(); i++) {
            pps.Lista_Actividades.get(i).P.mostra_Caixas(siac);
            pps.Lista_Actividades.get(i).adjust(cop && !mob, xls);
        }
        for (int i = 0; i < pps.Lista_Resultados.size(); i++)
            pps.Lista_Resultados.get(i).adjust(xls);
        for (int i = 0; i < pps.Lista_Marcadores.size(); i++)
            pps.Lista_Marcadores.get(i).adjust(xls);

        // Technicians are adjusted with the co-promotion flag rather than the IDT cooperation flag
        // used by the grids above.
        tecnicos.adjust(opt_coprom, xls);
        tecn_horas.adjust(xls);
        accoes.adjust(xls);

        // ajustes extra
        quadros_tecn.adjust(xls);
        // Indicators adjust their page by cviva alone; indic_sama adjusts without any flag.
        indicadores.P.adjust(cviva);
        indic_sama.P.adjust();
        indic_pme.adjust(xls);
        balanco.adjust(xls);
        balanco_snc.adjust(xls);
        dr.adjust(xls);
        dr_snc.adjust(xls);
        p_trabalho.adjust(xls);
    }

    // -------------------------------------------------------------------------

    static void add_empty_rows() {
        // Read-only forms get no blank rows, so a viewed form shows exactly the rows the server
        // sent.
        if (!pp.is_edit())
            return;

        // Runs on every table listed whether or not its page was pruned; add_empty_row skips only
        // tables not yet started.
        add_empty_row(pp.dpp.milestones.tabela);
        add_empty_row(pp.dpp.p_trabalho.tabela);
        add_empty_row(pp.dpp.mercados.tabela);
        add_empty_row(pp.dpp.vendas_ext.tabela);
        add_empty_row(pp.dpp.accoes.tabela);
        // faz nas listas de organizações em copromoção
        CBTabela_CoProm coprom = (CBTabela_CoProm)pp.dpp.coprom.tabela;
        // The per-organisation and per-PPS lists are walked one by one, so each list gets its own
        // trailing blank row.
        for (int i = 0; i < coprom.Lista_PTrabalho.size(); i++)
            add_empty_row(coprom.Lista_PTrabalho.get(i));
        for (int i = 0; i < coprom.Lista_Mercados.size(); i++)
            add_empty_row(coprom.Lista_Mercados.get(i));
        for (int i = 0; i < coprom.Lista_VendasExt.size(); i++)
            add_empty_row(coprom.Lista_VendasExt.get(i));
        // faz nos resultados e marcadores de cada pps
        CBTabela_PPS pps = (CBTabela_PPS)pp.dpp.pps.tabela;
        for (int i = 0; i < pps.Lista_Resultados.size(); i++)
            add_empty_row(pps.Lista_Resultados.get(i));
        for (int i = 0; i < pps.Lista_Marcadores.size(); i++)
            add_empty_row(pps.Lista_Marcadores.get(i));

        add_empty_row(pp.dpp.tecnicos.tabela);
        add_empty_row(pp.dpp.empresas.tabela);
    }

    // -------------------------------------------------------------------------

    static void add_empty_row(CBTabela tab) {
        // Tables not yet started are skipped, because they have no grid to append to.
        if (!tab.started)
            return;
        int n = tab.dados.size();
        // Adds a row only when the table is empty or its last row has content, so repeated calls
        // keep at most one trailing blank row. Example: with 3 rows and row 2 empty nothing is
        // added; with 0 rows one is added.
        if (n == 0 || !tab.isRowEmpty(n - 1))
            tab.on_add_row();
    }

    // -------------------------------------------------------------------------

    static void upd_fields() {
        // caso esteja em edição, mostra os botões senão não
        boolean edit = pp.is_edit();
        // The action buttons follow the mode: they are shown while editing and hidden in view
        // mode.
        ppiApp.apw.fix_botoes(edit);

        // adapta campos na página de resumo
        CBRegisto_Resumo rg = (CBRegisto_Resumo)pp.dpp.resumo.registo;

        // ---------------------------- resumo

        // fase não aprovada, deve permitir escolher o tipo de pp
        boolean edit_tipo = edit && pp.get_fase().equals("1");
        rg.PgResumo.getJCheckBox_TipoPTEI().setEnabled(edit_tipo);
        rg.PgResumo.getJCheckBox_TipoPTEP().setEnabled(edit_tipo);

        // fase aprovada então deve ser PTEP obrigatoriamente
        if (pp.get_fase().equals("2")) {
            // Phase "2" forces type "P" whatever the mode, including read-only views.
            rg.getByName("tipo").setStringValue("P");
        }

        // caso seja proj de inovaçao tem de atualizar os campos estáticos com o
        // 1º ano da proposta
        String ano_pos_proj = pp.get_ano_pos_proj();
        CBTabela_CoProm coprom = (CBTabela_CoProm)pp.dpp.coprom.tabela;

        // ---------------------------- proj inovação

        pp.dpp.dr.tabela.on_external_update(ano_pos_proj);
        for (int i = 0; i < coprom.Lista_DR.size(); i++)
            coprom.Lista_DR.get(i).on_external_update(ano_pos_proj);

        pp.dpp.balanco.tabela.on_external_update(ano_pos_proj);
        for (int i = 0; i < coprom.Lista_Balanco.size(); i++)
            coprom.Lista_Balanco.get(i).on_external_update(ano_pos_proj);

        // ---------------------------- proj idt

        // caso seja proj de IDT tem de atualizar o campo estático com o último
        // ano da pré-proposta
        String ano_pre_proj = pp.get_ano_pre_proj();
        // IDT indicators take the last pre-proposal year instead of the first proposal year.
        pp.dpp.indic_idt.tabela.on_external_update(ano_pre_proj);
    }

    // -------------------------------------------------------------------------

    static void do_submit() {

        if (pp.dh == null)
            JOptionPane.showMessageDialog(null, "fpp.do_submit: é nulo");

        // caso ambiente seja backoffice não pode submeter
        if (ppiApp.backoffice.equals("1")) {
            JOptionPane.showMessageDialog(null, "Este ambiente não permite Submeter.", "Erro", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // The type is read once here and used both as the submission ID and, in the frame
        // environment, as the id for view_pp.
        String tipo = pp.get_tipo();

        // submete pp ao servidor
        PP.trp.xml_post_data = pp.dh.xml();
        PP.trp.uri_op = "OP=submit";
        PP.trp.uri_id = "ID=" + tipo;
        // Empty rather than "N=", so no version part is set for the submission.
        PP.trp.uri_n = "";
        PP.trp.post();
        if (!PP.trp.status.equals("OK")) {
            // submissao nao efetuada
            JOptionPane.showMessageDialog(null, PP.trp.status_msg, "Erro", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // pp submetida com sucesso
        JOptionPane.showMessageDialog(null, PP.trp.status_msg, "Submetido", JOptionPane.INFORMATION_MESSAGE);

        // caso ambiente seja a frame, mostra a pp submetida em modo de leitura
        if (ppiApp.ambiente.equals("frame")) {
            // atualiza o ponto de situaçao e oculta o resumo
            login.ponto_situacao();
            login.show_resumo(false);
            P_Login PgLogin = (P_Login)ppiApp.Paginas.getPage("Login");
            PgLogin.show_bt(false);

            // le do servidor a pp em modo de leitura
            view_pp(tipo, "");
        }
    }

    // -------------------------------------------------------------------------

    static void do_export() {

        if (pp.dh == null)
            JOptionPane.showMessageDialog(null, "fpp.do_export: é nulo");

        // The finally block clears xml_post_data on every exit, including the early returns, so
        // the exported XML does not ride along on a later post.
        try {
            // dados da pp a exportar
            PP.trp.xml_post_data = pp.dh.xml();

            // marca operaçao como recepçao de ficheiro
            PP.trp.uri_op = "OP=export";
            PP.trp.uri_id = "";
            PP.trp.uri_n = "";
            // The URI is built by hand from the server address and the operation alone, and ID and
            // N are blanked just before.
            PP.trp.uri = PP.trp.uri_serv() + "?" + PP.trp.uri_op;

            // cria filtro para ficheiros do tipo xml
            XmlFileFilter fileFilter = new XmlFileFilter("xml");

            String path = "";
            // In the applet the file is not saved here: the form is posted, and the browser is
            // asked to run its do_export script with the project number to fetch the result.
            if (ppiApp.ambiente.equals("applet")) {
                // faz post e pede ao browser o ficheiro exportado
                try {
                    PP.trp.post();
                    ((JApplet)ppiApp.apw).getAppletContext().showDocument(new URL("javascript:do_export(\"" + pp.get_nproj() + "\")"));
                    return;
                } catch (MalformedURLException em) {
                    em.printStackTrace();
                    return;
                }
            } else {

                // obtém um ficheiro para escrita
                try {
                    // cria objeto
                    JFileChooser jFileChooser = new JFileChooser();

                    // obtém localização do projeto
                    File f = new File(new File(".").getCanonicalPath());
                    // The chooser opens in the process's current working directory, resolved to a
                    // canonical path.
                    jFileChooser.setCurrentDirectory(f);

                    jFileChooser.setDialogTitle("Exportar");
                    jFileChooser.addChoosableFileFilter(fileFilter);

                    int returnVal = jFileChooser.showSaveDialog(ppiFrame.jContentPane);
                    if (returnVal != JFileChooser.APPROVE_OPTION)
                        return;

                    File file = jFileChooser.getSelectedFile();
                    // If the chosen name does not already end with the filter's extension, that
                    // extension is appended as given, so a name that already ends with it is kept
                    // unchanged.
                    if (file.getAbsolutePath().endsWith(fileFilter.getExtension()))
                        path = file.getAbsolutePath();
                    else
                        path = file.getAbsolutePath() + fileFilter.getExtension();

                    File file2 = new File(path);
                    // An existing file is overwritten only after confirmation; "Não" is the
                    // preselected choice.
                    if (file2.exists()) {
                        Object[] options = { "   Sim   ", "   Não   " };

                        int n = JOptionPane.showOptionDialog(ppiFrame.jContentPane, "Já existe um ficheiro com esse nome.\nDeseja sobrepor?", "Guardar como", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[1]);

                        // With custom options the dialog returns the chosen index. Only index 0
                        // ("Sim") goes on to overwrite; "Não" (the default) or closing the dialog
                        // cancels.
                        if (n != JOptionPane.YES_OPTION) {
                            return;
                        }
                    }

                    // descarrega do servidor para o ficheiro escolhido
                    CServer x = new CServer();
                    // Fetches the export by URI with the transport's post data and writes it to
                    // the chosen path.
                    x.download(PP.trp.uri, PP.trp.make_post_data(), path);
                } catch (Exception e3) {
                    e3.printStackTrace();
                    JOptionPane.showMessageDialog(null, "Erro a guardar ficheiro!");
                    return;
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            JOptionPane.showMessageDialog(null, "Erro no export!");
        } finally {
            // limpa os dados enviados
            PP.trp.xml_post_data = "";
        }
    }

    // -------------------------------------------------------------------------
    // obtém ficheiro e trata no servidor
    // -------------------------------------------------------------------------

    static void do_import() {
        // cria filtro para ficheiros do tipo xml
        XmlFileFilter fileFilter = new XmlFileFilter("xml");

        // The file selection follows the same extension rule as do_export, but uses an open
        // dialog.
        String path = "";
        try {
            JFileChooser jFileChooser = new JFileChooser();

            // obtém localização do projeto
            File f = new File(new File(".").getCanonicalPath());
            jFileChooser.setCurrentDirectory(f);

            jFileChooser.setDialogTitle("Importar Ficheiro");
            jFileChooser.addChoosableFileFilter(fileFilter);

            int returnVal = jFileChooser.showOpenDialog(ppiFrame.jContentPane);
            if (returnVal != JFileChooser.APPROVE_OPTION)
                return;

            File file = jFileChooser.getSelectedFile();
            if (file.getAbsolutePath().endsWith(fileFilter.getExtension()))
                path = file.getAbsolutePath();
            else
                path = file.getAbsolutePath() + fileFilter.getExtension();

            // guarda os dados correntes para repor no fim
            CXData_PPI aux_dpp = pp.dpp;

            // envia o ficheiro ao servidor
            CXData_Import fc = new CXData_Import("/FPP");
            PP.trp.dh = fc;
            PP.trp.uri_op = "OP=import";
            PP.trp.uri_id = "";
            PP.trp.uri_n = "";
            PP.trp.post_file(path);
            if (!PP.trp.status.equals("OK")) {
                JOptionPane.showMessageDialog(null, PP.trp.status_msg, "Erro", JOptionPane.ERROR_MESSAGE);
                return;
            }

            // Each row is a map of column name to value, read by key through get_value.
            CXData_TFacturas facturas_xls = fc.facturas;
            HashMap<String, String> hm_diagnostico = new HashMap<>();
            // Three counters for the summary: consolidated, new and rejected rows.
            int linha_cons = 0;
            int linha_nova = 0;
            int linha_erro = 0;
            for (int i = 0; i < facturas_xls.dados.size(); i++) {
                HashMap hm = (HashMap)facturas_xls.dados.get(i);
                Iterator hi = hm.entrySet().iterator();
                Iterator hi_aux = hm.entrySet().iterator();
                String tipo = "";
                String cert_ppi = "";
                String cert_sn = "";
                String mov_ppi = "";
                String mov_cpv = "";
                boolean ok = true;
                while (hi_aux.hasNext()) {
                    Map.Entry me = (Map.Entry)hi_aux.next();
                    String key = me.getKey().toString();
                    String value = me.getValue().toString();
                    if (key.equals("ppi"))
                        mov_ppi = value;
                    if (key.equals("cpv"))
                        mov_cpv = value;
                }

                // ppi is the form number recorded on the row, and cert_ppi the form number of its
                // certification; both are compared with pp.npp.
                int npp_xls = _lib.to_int(facturas_xls.get_value(i, "ppi"));
                String cert_npp_xls_s = facturas_xls.get_value(i, "cert_ppi");
                int cert_npp_xls = _lib.to_int(cert_npp_xls_s);

                // With pp.npp = 5: ppi 5 with cert blank or 5 is new; ppi 5 with cert 4 or 6 is
                // rejected; ppi 3 with cert 5 is consolidated; ppi 3 with cert 7 is rejected; ppi
                // 3 with cert 4 is counted nowhere; ppi 7 is rejected.
                if (npp_xls == pp.npp) {
                    // movimento da pp corrente
                    if (cert_npp_xls != pp.npp && cert_npp_xls_s.length() != 0) {
                        if (cert_npp_xls < pp.npp) {
                            // One diagnostic per rejected row, keyed by row index. The message
                            // uses the 1-based row number, so i = 0 reports "Linha 1".
                            hm_diagnostico.put("import_xls_" + i, ".: Linha " + (i + 1) + " não importada: Certificação - nº PP (" + cert_npp_xls + ") inferior ao corrente (" + pp.npp + ")");
                            linha_erro++;
                        }
                        else if (cert_npp_xls > pp.npp) {
                            hm_diagnostico.put("import_xls_" + i, ".: Linha " + (i + 1) + " não importada: Certificação - nº PP (" + cert_npp_xls + ") superior ao corrente (" + pp.npp + ")");
                            linha_erro++;
                        }
                    }
                    else
                        linha_nova++;
                }
                else if (npp_xls < pp.npp) {
                    // movimento de uma pp anterior
                    if (cert_npp_xls == pp.npp) {
                        System.out.println("------- consolidar linha " + i);
                        while (hi.hasNext()) {
                            Map.Entry me = (Map.Entry)hi.next();
                            String key = me.getKey().toString();
                            if (key.startsWith("poc_") || key.startsWith("quit_") || key.startsWith("pg_") || key.startsWith("cert_")) {
                                String value = me.getValue().toString();
                            }
                        }
                        // A row from an earlier form certified under the current one counts as
                        // updated.
                        linha_cons++;
                    }
                    else if (cert_npp_xls > pp.npp) {
                        hm_diagnostico.put("import_xls_" + i, ".: Linha " + (i + 1) + " não importada: Certificação - nº PP (" + cert_npp_xls + ") superior ao corrente (" + pp.npp + ")");
                        linha_erro++;
                    }
                }
                else if (npp_xls > pp.npp) {
                    hm_diagnostico.put("import_xls_" + i, ".: Linha " + (i + 1) + " não importada: Movimento - nº PP (" + npp_xls + ") superior ao corrente (" + pp.npp + ")");
                    linha_erro++;
                }
            }

            // hm_diagnostico is a HashMap, so its lines appear in hash order, not in file row
            // order.
            upd_diagnostico(hm_diagnostico, "Importação de Movimentos de um Ficheiro Excel");

            // resumo da importação
            String msg = "Ficheiro importado com sucesso!";
            // The processed count covers every row, including those that fell into no category.
            msg = msg + "\n.: " + facturas_xls.dados.size() + " linhas processadas";
            if (linha_cons > 0)
                msg = msg + "\n.: " + linha_cons + " linha" + (linha_cons > 1 ? "s" : "") + " atualizada" + (linha_cons > 1 ? "s" : "");
            if (linha_nova > 0)
                msg = msg + "\n.: " + linha_nova + " linha" + (linha_nova > 1 ? "s" : "") + " inserida" + (linha_nova > 1 ? "s" : "");
            if (linha_erro > 0)
                msg = msg + "\n.: " + linha_erro + " linha" + (linha_erro > 1 ? "s" : "") + " com erros";
            JOptionPane.showMessageDialog(null, msg);

            // repõe os dados correntes
            PP.trp.dh = aux_dpp;
        } catch (Exception e3) {
            e3.printStackTrace();
            JOptionPane.showMessageDialog(null, "Erro a importar ficheiro!");
        }
    }

    // -------------------------------------------------------------------------

    static void upd_diagnostico(HashMap hm, String titulo) {
        // modelos das linhas da tabela html
        String tr_grupo = "<tr bgcolor='#DBEFCF'>" + "<td height='20' colspan='2' bgcolor='#DBEFCF'>&nbsp;&nbsp;###value###</td>" + "</tr>";
        String tr_titulo = "<tr bgcolor='#EDF7E8'>" + "<td height='20' colspan='2' bgcolor='#DBEFCF'>###value###</td>" + "</tr>";
        String tr_lista = "<tr>" + "<td height='18' width='29'></td>" + "<td>###value###</td>" + "</tr>";
        String tr_vazio = "<tr>" + "<td></td>" + "<td></td>" + "</tr>";
        String html = "<html>" + "<table width='500' border='0' cellspacing='0' cellpadding='0'>" + "###value###" + "</table>" + "</html>";

        String f = "";
        int n_tipo = 0;
        // The group title is added once, just before the first entry, because n_tipo becomes 1
        // only on the first pass.
        Iterator hi = hm.entrySet().iterator();
        while (hi.hasNext()) {
            Map.Entry me = (Map.Entry)hi.next();
            // título do grupo antes da primeira linha
            if (++n_tipo == 1)
                f = f + tr_grupo.replaceAll("###value###", titulo);
            String value = me.getValue().toString();
            f = f + tr_lista.replaceAll("###value###", value);
        }
        // An empty map produces no rows, so nothing is shown or printed.
        if (f.length() == 0)
            return;

        // Swing's JOptionPane renders a message beginning with <html> as HTML, so the rows appear
        // as a table.
        f = html.replaceAll("###value###", f);
        JOptionPane.showMessageDialog(null, f);
        // The same HTML also goes to standard output after the dialog is closed.
        System.out.println("+++++++++++++++++++++++++++++++++++");
        System.out.println(f);
    }

    // -------------------------------------------------------------------------

    static void do_pdf(String id) {
        // Delegates to download with the fixed model "PDF" and the given id.
        download d = new download();
        d.do_it("PDF", id);
    }

    // -------------------------------------------------------------------------

    static void download_file(String modelo) {
        // Unlike do_pdf, the id is always the literal "?".
        String id = "?";
        // The form's "tipo" value is shown only in the message below; it is not passed to the
        // download.
        String s = pp.dpp.resumo.registo.getByName("tipo").v;
        JOptionPane.showMessageDialog(null, "download " + modelo + s);
        download d = new download();
        d.do_it(modelo, id);
    }
}
