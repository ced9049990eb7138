/*
 * Holds one export-client sales record as text fields and checks it before the record is accepted.
 * The constructor sets every field to an empty string so that validar can call equals on each of
 * them. validar stops at the first missing required value, shows an error dialog naming it and
 * returns false.
 */
package ppi;

import javax.swing.JOptionPane;

class C_VendasExt implements Cloneable
{

    int nPP;
    String origem, nif, design, vendas_pos, vol_neg_int_pos, vol_neg_tt_pos;
    String vendas_real, vol_neg_int_real, vol_neg_tt_real;

    // Construtor
    public C_VendasExt()
    {
        this.origem = "";
        this.nif = "";
        this.design = "";
        this.vendas_pos = "";
        this.vol_neg_int_pos = "";
        this.vol_neg_tt_pos = "";
        this.vendas_real = "";
        this.vol_neg_int_real = "";
        this.vol_neg_tt_real = "";
    }

    /**
     * Valida introducao de dados
     */
    boolean validar(boolean ok_edit)
    {

        // ALERTA SE CAMPO ESTA VAZIO
        if (nif.equals("") && ok_edit)
        {
            // NIF and designation are required only when ok_edit is true, while the three realised
            // amounts are required in every case; vendas_pos, vol_neg_int_pos and vol_neg_tt_pos
            // are not checked.
            JOptionPane.showMessageDialog(null, "NIF - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // ALERTA SE CAMPO ESTA VAZIO
        if (design.equals("") && ok_edit)
        {
            JOptionPane.showMessageDialog(null, "Designação do Cliente Exportador - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // ALERTA SE CAMPO ESTA VAZIO
        if (vendas_real.equals(""))
        {
            JOptionPane.showMessageDialog(null, "Vendas do Promotor ao Cliente (Realizado) - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // ALERTA SE CAMPO ESTA VAZIO
        if (vol_neg_int_real.equals(""))
        {
            JOptionPane.showMessageDialog(null, "Volume de Negócios do Cliente Internacional (Realizado) - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // ALERTA SE CAMPO ESTA VAZIO
        if (vol_neg_tt_real.equals(""))
        {
            JOptionPane.showMessageDialog(null, "Volume de Negócios do Cliente Total (Realizado) - Preenchimento Obrigatório", "Erro", JOptionPane.ERROR_MESSAGE);
            return false;
        }        

        // Reached only when no required field was empty.
        return true;
    }
}
