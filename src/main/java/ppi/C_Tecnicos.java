/*
 * Holds one staff record as text fields and checks it before the record is accepted. The
 * constructor sets every text field to an empty string, and validar then tests the fields in a
 * fixed order, stopping at the first required one that is empty: it shows an error dialog naming
 * that field and returns false. Which fields are required depends on the ok_edit argument and on
 * flags of the shared staff table reached through FPP.pp.dpp.tecnicos.tabela, so that table must
 * exist before validar is called.
 */
package ppi;

import javax.swing.JOptionPane;

class C_Tecnicos implements Cloneable
{

    int nPP;
    /**
     * Every value, numeric ones included, is kept as text, and a value counts as missing only when
     * it is exactly the empty string, so a value made of spaces passes every check.
     */
    String origem, n_ordem, nif, nome, entidade, funcao, rub_eleg, cat_prof, grau_acad, taxa_segs, htrab_sem;
    String venc_mes, n_meses_venc_mes, subs_ref, n_meses_subs_ref, n_dias_mes, n_meses_ano, n_horas_dia, n_horas_0, n_horas_1, n_horas_2, n_horas_3, n_horas_4;

    // Construtor
    public C_Tecnicos()
    {
        // Empty strings rather than null matter here because validar calls equals on each checked
        // field, which would throw a NullPointerException on a null field.
        this.origem = "";
        this.n_ordem = "";
        this.nif = "";
        this.nome = "";
        this.entidade = "";
        this.funcao = "";
        this.rub_eleg = "";
        this.cat_prof = "";
        this.grau_acad = "";
        this.taxa_segs = "";
        this.htrab_sem = "";
        this.venc_mes = "";
        this.n_meses_venc_mes = "";
        this.subs_ref = "";
        this.n_meses_subs_ref = "";
        this.n_dias_mes = "";
        this.n_meses_ano = "";
        this.n_horas_dia = "";
        this.n_horas_0 = "";
        this.n_horas_1 = "";
        this.n_horas_2 = "";
        this.n_horas_3 = "";
        this.n_horas_4 = "";
    }

    /**
     * Valida introducao de dados
     */
    boolean validar(boolean ok_edit)
    {
        // The table is read before the first check, so even the NIF test needs it; the cast throws
        // ClassCastException if it is not a CBTabela_Tecnicos, and its coprom, tecn_horas and
        // siac_eec flags and column titles shape the checks below.
        CBTabela_Tecnicos tab = (CBTabela_Tecnicos)FPP.pp.dpp.tecnicos.tabela;

        // ALERTA SE CAMPO ESTA VAZIO
        if (nif.equals(""))
        {
            JOptionPane.showMessageDialog(null, "NIF - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // ALERTA SE CAMPO ESTA VAZIO
        if (nome.equals(""))
        {
            JOptionPane.showMessageDialog(null, "Nome - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // Comprova Entidade Beneficiária
        if (entidade.equals("") && ok_edit && tab.coprom)
        {
            // Required only when ok_edit is true and the table's coprom flag is set; if either is
            // false an empty value passes.
            JOptionPane.showMessageDialog(null, "Entidade Beneficiária - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // ALERTA SE CAMPO ESTA VAZIO
        if (funcao.equals("") && ok_edit)
        {
            JOptionPane.showMessageDialog(null, "Função no Projeto - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // ALERTA SE RUBRICA DE ELEGIBILIDADE ESTA VAZIA
        if (rub_eleg.equals("") && ok_edit && tab.tecn_horas)
        {
            // Required only when ok_edit is true and the table's tecn_horas flag is set.
            JOptionPane.showMessageDialog(null, "Rubrica de Elegibilidade - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // ALERTA SE CAMPO ESTA VAZIO
        if (cat_prof.equals("") && ok_edit)
        {
            JOptionPane.showMessageDialog(null, "Categoria Profissional - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // ALERTA SE CAMPO ESTA VAZIO
        if (grau_acad.equals("") && ok_edit)
        {
            // The field's label comes from the table's col_niveis text, so the message follows
            // whatever that column is called.
            JOptionPane.showMessageDialog(null, "Nível de " + tab.col_niveis + " - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // ALERTA SE CAMPO ESTA VAZIO
        if (taxa_segs.equals(""))
        {
            JOptionPane.showMessageDialog(null, "Taxa de Encargos Sociais - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // siac_eec splits the rules: when set, weekly hours are required and the remuneration
        // details after venc_mes are not; when clear, the reverse. For example, with siac_eec true
        // and n_dias_mes empty, validar still returns true.
        if (htrab_sem.equals("") && tab.siac_eec)
        {
            JOptionPane.showMessageDialog(null, "Horas de Trabalho Semanais - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;

        }

        if (venc_mes.equals(""))
        {
            // Each <br> in the table's titulo_venc_mes is turned into a space so the dialog shows
            // the title on one line.
            JOptionPane.showMessageDialog(null, tab.titulo_venc_mes.replaceAll("<br>", " ") + " - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if (n_meses_venc_mes.equals("") && !tab.siac_eec)
        {
            JOptionPane.showMessageDialog(null, "Nº Meses Remuneração Anual - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if (subs_ref.equals("") && !tab.siac_eec)
        {
            JOptionPane.showMessageDialog(null, "Subsídio Refeição Diário - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if (n_meses_subs_ref.equals("") && !tab.siac_eec)
        {
            JOptionPane.showMessageDialog(null, "Nº Meses Subsídio Refeição - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if (n_dias_mes.equals("") && !tab.siac_eec)
        {
            JOptionPane.showMessageDialog(null, "Nº Dias por Mês - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if (n_meses_ano.equals("") && !tab.siac_eec)
        {
            JOptionPane.showMessageDialog(null, "Nº Meses por Ano - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (n_horas_dia.equals("") && !tab.siac_eec)
        {
            JOptionPane.showMessageDialog(null, "Nº Horas por Dia - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // Reached only when every check that applies has passed; the n_horas_0 to n_horas_4 fields
        // are not examined.
        return true;
    }
}
