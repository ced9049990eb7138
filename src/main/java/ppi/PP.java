/*
 * Holds the currently opened application ("candidatura") and the session state around it, and
 * loads a saved application from an XML file. The getters read named values from the summary
 * record in dpp, and the is_ predicates classify the application by its aviso code. Several
 * predicates read through the shared FPP.pp instance rather than this object. mount_file parses a
 * chosen file twice: first into a throwaway checking handler to read only the header, then, once
 * project number and phase match the current login, into the live handler between the CBData
 * before_open and after_open hooks.
 */
package ppi;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

// Classe da Candidatura.
// Armazena os dados do projeto aberto.

class PP extends fme {

    String status = "";
    /**
     * Compared case-insensitively with "edit" by is_edit.
     */
    String modo = "";
    ppi.CXData_PPI dpp;
    int npp;
    String tipo = "";
    String num="";

    String get_nproj() {
        return dpp.resumo.registo.getByName("nproj").v;
    }

    String get_fase() {
        // Maps situacao to a phase: "30", "31", "32" or "34" give "2", "20", "21", "22" or "24"
        // give "1", and anything else gives "0" (for example "33" or "23").
        if (dpp.resumo.registo.getByName("situacao").v.matches("3[0124]")) {
            return "2";
        } else if (dpp.resumo.registo.getByName("situacao").v.matches("2[0124]")) {
            return "1";
        } else {
            return "0";
        }
    }

    String get_tipo() {
        return dpp.resumo.registo.getByName("tipo").v;
    }

    String get_medida() {
        return dpp.resumo.registo.getByName("medida").v;
    }

    String get_aviso() {
        // Returning "" when no data is loaded makes each aviso-based predicate below return false
        // instead of failing.
        if (dpp ==null) {return "";} else {
        return dpp.resumo.registo.getByName("aviso").v;}
    }

    String get_natureza() {
        return dpp.resumo.registo.getByName("natureza").v;
    }

    String get_ano_pre_proj() {
        return dpp.resumo.registo.getByName("ano_pre_proj").v;
    }

    String get_ano_pos_proj() {
        return dpp.resumo.registo.getByName("ano_pos_proj").v;
    }

    String get_ano_pos_proj_real() {
        return dpp.resumo.registo.getByName("ano_pos_proj_real").v;
    }

    boolean is_fecho_proj() {
        return dpp.resumo.registo.getByName("tipo").v.equals("P");
    }

    boolean is_applet() {
        return ppiApp.ambiente.equalsIgnoreCase("applet");
    }

    boolean is_edit() {
        return modo.equalsIgnoreCase("edit");
    }

    boolean is_idt() {
        // An empty medida makes substring throw StringIndexOutOfBoundsException.
        return FPP.pp.get_medida().substring(0, 1).equals("d");
    }

    boolean is_cand_poc() {
        String aviso = FPP.pp.get_aviso();
        // Plain string comparison works as date order for "yyyy_mm" codes: "2009_c2" and "2010_03"
        // give true, "2010_05" gives false.
        if ((aviso!=null) && (aviso.length()>0) && (aviso.compareTo("2010_03") <=0)) {
            return true;
        } else {
            return false;
        }
    }
    
    boolean is_cand_pais2() {
        String aviso = FPP.pp.get_aviso();
        // True for "2011_05" and any code that sorts after it, such as "2012_05".
        if ((aviso!=null) && (aviso.length()>0) && (aviso.compareTo("2011_05") >=0)) {
            return true;
        } else {
            return false;
        }
    }
    
    boolean is_conc_freg() {
        String aviso = FPP.pp.get_aviso();
        // matches needs the whole string, so only "2012_05" and "2012_11" qualify.
        if ((aviso!=null) && (aviso.length()>0) && (aviso.matches("2012_(05|11)"))) {
            return true;
        } else {
            return false;
        }
    }
    
    boolean is_siac_eec() {
        String aviso = FPP.pp.get_aviso();
        // Only "2009_c2" and "2009cc4" qualify.
        if ((aviso!=null) && (aviso.length()>0) && (aviso.matches("2009(_c2|cc4)"))) {
            return true;
        } else {
            return false;
        }
    }

    void mount_file() {
        // Separate handler so the first parse reads the header without touching the loaded
        // application.
        CXData_Check dh = new CXData_Check("/FPP");
        CXParse parser = new CXParse();
        parser.dh = dh;

        JFileChooser chooser = new JFileChooser();
        try {
            File dir = new File(new File(".").getCanonicalPath());
            chooser.setCurrentDirectory(dir);
            chooser.setDialogTitle("Abrir Candidatura");
            chooser.addChoosableFileFilter(new XmlFileFilter());
            // Apresenta dialogo de abrir
            int returnVal = chooser.showOpenDialog(ppiFrame.jContentPane);
            // Cancelou ou erro
            if (returnVal != JFileChooser.APPROVE_OPTION) {
                // A cancelled or failed dialog leaves the loaded data unchanged.
                return;
            }
            File file = chooser.getSelectedFile();
            // Parse ao ficheiro para carregar o cabeçalho
            parser.parse_file(file);
            String f_nproj = dh.header.get_string("nproj");
            String f_fase = dh.header.get_string("fase");
            // Verifica a correspondencia do nº projeto e da fase
            if ((!FPP.pp.get_nproj().equals(f_nproj)) || (!FPP.pp.get_fase().equals(f_fase))&& !(FPP.pp.dpp.header.get_string("opt_siac").equalsIgnoreCase("s"))) {
                JOptionPane.showMessageDialog(null, "O ficheiro n\u00e3o corresponde ao login.\n"
                        + "N\u00ba Projeto (" + FPP.pp.get_nproj() + "/" + f_nproj + ") e/ou "
                        + "Tipo do Pedido (" + FPP.pp.get_fase() + "/" + f_fase + ") diferente!",
                        "Erro", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Parse ao ficheiro para carregar a candidatura
            CBData.before_open();
            CBData.Clear();
            // The second parse writes into the shared instance's live handler, after Clear has
            // emptied it.
            parser.dh = FPP.pp.dh;
            parser.parse_file(file);
            CBData.after_open();
            if (ppiApp.frame != null) ppiApp.frame.updateTitle();
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Erro ao abrir o ficheiro!");
        }
    }
}
