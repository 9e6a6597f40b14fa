/* Stand-in for the backend library it.saga.*: the documents of a sezionale whose VAT numbers are renumbered, and the query that reads them. */
package it.saga.pubblici.iva.utils;

import it.saga.library.expressions.ExpQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The documents are those with a VAT line of the sezionale (the line's causale's, else the
 * document's) in the register asked (A purchases, V sales), within the dates given.
 */
public class IvaRinumeraSezionaleParams {

    private Date dataDocDa;
    private Date dataDocA;
    private Date dataRegDa;
    private Date dataRegA;
    private Long idSezionale;
    private String registro;

    /** select t: the documents (t, causale c, its sezionale s; VAT line r, causale cr, sezionale sr), by date of registration. */
    public ExpQuery buildQueryGriglia() {
        StringBuilder where = new StringBuilder("where r.documento = t and coalesce(sr.pkid, s.pkid) = ?");
        List<Object> params = new ArrayList<Object>();
        params.add(idSezionale);
        if (registro != null) {
            where.append(" and coalesce(sr.flgTipoIva, s.flgTipoIva) = ?");
            params.add(registro);
        }
        String[] bounds = { "t.dataDoc >= ?", "t.dataDoc <= ?", "t.dataReg >= ?", "t.dataReg <= ?" };
        Date[] values = { dataDocDa, dataDocA, dataRegDa, dataRegA };
        for (int i = 0; i < bounds.length; i++) {
            if (values[i] != null) {
                where.append(" and ").append(bounds[i]);
                params.add(values[i]);
            }
        }
        ExpQuery query = new ExpQuery("select distinct t",
                "from PagDACDocTestata t join fetch t.anagrafica join fetch t.causale c join c.sezionale s, "
                        + "PagDACRiepilogoIva r left join r.causale cr left join cr.sezionale sr",
                where.toString(), params.toArray());
        query.setOrderbyClause("order by t.dataReg, t.dataDoc, t.cod, t.pkid");
        return query;
    }

    public Date getDataDocDa() {
        return dataDocDa;
    }

    public void setDataDocDa(Date dataDocDa) {
        this.dataDocDa = dataDocDa;
    }

    public Date getDataDocA() {
        return dataDocA;
    }

    public void setDataDocA(Date dataDocA) {
        this.dataDocA = dataDocA;
    }

    public Date getDataRegDa() {
        return dataRegDa;
    }

    public void setDataRegDa(Date dataRegDa) {
        this.dataRegDa = dataRegDa;
    }

    public Date getDataRegA() {
        return dataRegA;
    }

    public void setDataRegA(Date dataRegA) {
        this.dataRegA = dataRegA;
    }

    public Long getIdSezionale() {
        return idSezionale;
    }

    public void setIdSezionale(Long idSezionale) {
        this.idSezionale = idSezionale;
    }

    public String getRegistro() {
        return registro;
    }

    public void setRegistro(String registro) {
        this.registro = registro;
    }
}
