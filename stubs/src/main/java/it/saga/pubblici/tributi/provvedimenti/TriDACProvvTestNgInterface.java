/* Stand-in for the backend library it.saga.*: what the refunds read of a provvedimento, whatever its application's class. */
package it.saga.pubblici.tributi.provvedimenti;

import it.saga.pubblici.pagamenti.PagDACDocTestata;

import java.util.Date;

/** A provvedimento: its numbers, its dates, its amount, its document and its tax years as text. */
public interface TriDACProvvTestNgInterface {

    Long getPkid();

    Long getCod();

    Integer getNumeroUff();

    Integer getAnnoEmissione();

    Date getDataEmissione();

    Date getDataNotifica();

    Double getImportoProvvedimento();

    PagDACDocTestata getDocumento();

    String getDesAnniImposta();

    void setDesAnniImposta(String desAnniImposta);
}
