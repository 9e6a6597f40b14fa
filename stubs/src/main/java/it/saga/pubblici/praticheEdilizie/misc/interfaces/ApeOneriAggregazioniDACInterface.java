/* Stand-in for the backend library it.saga.*: an aggregation of the charges paid in instalments (a rates' aggregation of a configuration, or the configuration of other amounts). */
package it.saga.pubblici.praticheEdilizie.misc.interfaces;

import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg;

import java.util.Date;
import java.util.List;

public interface ApeOneriAggregazioniDACInterface {

    Long getPkid();

    /** The reason (causale) of the payments it asks for. */
    PagDACCausali getCausaleAi();

    /** The kind of date its first instalment falls due from. */
    Long getTipdat();

    /** Whether the legal interest applies ("1" or "L"). */
    String getIntleg();

    Double getImpdov();

    Date getDataScadenza();

    void setDataScadenza(Date dataScadenza);

    boolean isDataProvvisioria();

    void setDataProvvisioria(boolean dataProvvisioria);

    /** Its instalments (their days), as the caller read them. */
    void setListaTabratAggGg(List<ApeDACTabratAggGg> rate);

    List<ApeDACTabratAggGg> getListaTabratAggGg();

    /** Whether it is a rates' aggregation (ApeDACTabratAgg). */
    boolean isTabratAgg();

    /** Whether it is a configuration of other amounts (ApeDACTabratImp). */
    boolean isTabratImp();
}
