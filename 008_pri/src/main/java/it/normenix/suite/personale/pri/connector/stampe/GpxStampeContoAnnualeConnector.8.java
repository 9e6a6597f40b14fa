package it.normenix.suite.personale.pri.connector.stampe;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

/**
 * Builds query fragments for the conto annuale prints. They are written as entity and property
 * paths, not table names, and callers concatenate select, from, where, group by and order by in
 * that sequence. Every fragment starts with a space, or the select ends without a trailing comma,
 * so plain concatenation yields valid text.
 */
public class GpxStampeContoAnnualeConnector extends GpxStampeControlloConnector
{
    private String getSelectCAPROSPT12()
    {
        String select = " select d.desLookup as desLookup, d.desValore as desValore,"; //  select parziale
        // This correlated subquery has its own two placeholders, entity pkid and then year. They
        // appear in the text before any placeholder in the where clause, so they must be bound
        // first. It counts only TI rapporti on the mese-0 record. It sums qtaMensilita per
        // qualifica matching d.desValore, so each lookup row gets its own count.
        select = select + " (select sum(q.qtaMensilita) as qtaMensilita from GpxDACCacurqual q where q.cadip.cariltrim.qtaMese=0 and q.cadip.cariltrim.enteaz.pkid = ? and q.cadip.cariltrim.qtaAnno= ? and q.codQual=d.desValore and q.cadip.codTipoRapp='TI' ) as qtaMensilita,";
        // Each column sums impRetrib only for its group-12 cell. coalesce turns a qualifica with
        // no matching rows into 0 instead of null.
        select = select + " coalesce(sum(case when ( r.codGruppo='12' and r.codCella='02' ) then r.impRetrib else 0 end),0) " +
                 " as stip ,";
        select = select + "coalesce(sum(case when ( r.codGruppo='12' and r.codCella='04' ) then r.impRetrib else 0 end),0) " +
                " as ria ,";
        select = select + "coalesce(sum(case when ( r.codGruppo='12' and r.codCella='09' ) then r.impRetrib else 0 end),0) " +
                 " as progr ,";
        select = select + "coalesce(sum(case when ( r.codGruppo='12' and r.codCella='05' ) then r.impRetrib else 0 end),0) " +
                 " as tred ,";
        select = select + "coalesce(sum(case when ( r.codGruppo='12' and r.codCella='07' ) then r.impRetrib else 0 end),0) " +
                " as aap ,";
        select = select + "coalesce(sum(case when ( r.codGruppo='12' and r.codCella='08' ) then r.impRetrib else 0 end),0) " +
                 " as rec ,";
        // The test here is reversed. This adds impRetrib for every row whose cell is not '08', in
        // any group the where clause lets through, and drops only the cell-08 amounts.
        select = select + "coalesce(sum(case when ( r.codGruppo='12' and r.codCella='08' ) then 0 else r.impRetrib end),0) " +
                 " as totlordo";
        return select;
    }

    private String getOrderByCAPROSPT13()
    {
        // Sorting by desLookup gives the same row order as the grouping key.
        String groupBy = " order By d.desLookup";
        return groupBy;
    }

    private String getGroupByCAPROSPT13()
    {
        // desLookup is the only non-aggregated column in the group-13 select, so it alone has to
        // be grouped.
        String groupBy = " group By d.desLookup";
        return groupBy;

    }

    private String getWhereCAPROSPT13()
    {
        // There are three placeholders, bound in this order: entity pkid, year, then the VARIE
        // cell code that selects the domain rows. qtaMese=0 keeps the mese-0 record per year. The
        // codQual = desValore join maps each retribution row onto the lookup row used for
        // grouping.
        String where = " where r.cacurqual.cadip.cariltrim.enteaz.pkid = ? " +
                       " and r.cacurqual.cadip.cariltrim.qtaAnno = ? " +
                       " and r.cacurqual.cadip.cariltrim.qtaMese=0 " +
                       " and r.codGruppo='13' and r.cacurqual.cadip.codTipoRapp='TI' and d.xtcella.xtgruppo.codSistema ='CONTOANNUO' and d.xtcella.xtgruppo.codGruppo ='VARIE' and d.xtcella.codCella = ?  and r.cacurqual.codQual=d.desValore ";
        return where;
    }

    private String getFromCAPROSPT13()
    {
        // The domain and retribution entities are listed without a join. They are linked only by
        // the codQual = desValore condition in the where clause, so that condition must stay.
        String from = " from GpxDACXtdominio d, GpxDACCaretrib r";
        return from;
    }

    /**
     * Picks the column list by entity type, compared ignoring case, and returns an empty string
     * when no type matches. Each cellaN column is tied to a different cell code per type: cella1
     * is I125 for EP but I139 for ER. The column count also varies: 24 for EP, 26 for ER, 19 for
     * NE, 21 for FR and AO. Whoever reads the result must therefore map columns by position or
     * alias for the same type that built the query. A null type code throws before any branch
     * runs.
     */
    private String getSelectCAPROSPT13(final GpxDACEnteaz ente)
    {
        String select = "";

        // Each branch assigns select afresh instead of appending. The type codes are distinct, so
        // at most one branch sets the result.
        if (ente.getCodTipoente().equalsIgnoreCase("EP"))
        {

            select = "select d.desLookup as desLookup , ";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I422' ) then r.impRetrib else 0 end),0) " +
                    " as cella0  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I125' ) then r.impRetrib else 0 end),0) " +
                    " as cella1  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I143' ) then r.impRetrib else 0 end),0) " +
                    " as cella2 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I207' ) then r.impRetrib else 0 end),0) " +
                    " as cella3  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I212' ) then r.impRetrib else 0 end),0) " +
                    " as cella4  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I222' ) then r.impRetrib else 0 end),0) " +
                    " as cella5  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I418' ) then r.impRetrib else 0 end),0) " +
                    " as cella6  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I424' ) then r.impRetrib else 0 end),0) " +
                    " as cella7 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S190' ) then r.impRetrib else 0 end),0) " +
                    "as cella8 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S604' ) then r.impRetrib else 0 end),0) " +
                    " as cella9 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S710' ) then r.impRetrib else 0 end),0) " +
                    " as cella10 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S615' ) then r.impRetrib else 0 end),0) " +
                    "as cella11 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S630' ) then r.impRetrib else 0 end),0) " +
                    "as cella12 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S720' ) then r.impRetrib else 0 end),0) " +
                    "as cella13,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S740' ) then r.impRetrib else 0 end),0) " +
                    "as cella14 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S750' ) then r.impRetrib else 0 end),0) " +
                    " as cella15 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S761' ) then r.impRetrib else 0 end),0) " +
                    "as cella16 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S770' ) then r.impRetrib else 0 end),0) " +
                    " as cella17 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S771' ) then r.impRetrib else 0 end),0) " +
                    "as cella18 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S997' ) then r.impRetrib else 0 end),0) " +
                    "as cella19 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S998' ) then r.impRetrib else 0 end),0) " +
                    "as cell20 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S999' ) then r.impRetrib else 0 end),0) " +
                    "as cella21 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='T101' ) then r.impRetrib else 0 end),0) " +
                    " as cella22,";
            // The last column has no trailing comma, so the from fragment can follow directly.
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I223' ) then r.impRetrib else 0 end),0) " +
                    " as cella23 ";

        }
        if (ente.getCodTipoente().equalsIgnoreCase("ER"))
        {
            select = "select d.desLookup as desLookup ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I422' ) then r.impRetrib else 0 end),0) " +
                    " as cella0 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I139' ) then r.impRetrib else 0 end),0) " +
                    " as cella1,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I330' ) then r.impRetrib else 0 end),0) " +
                    "as cella2,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I340' ) then r.impRetrib else 0 end),0) " +
                    " as cella3,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I145' ) then r.impRetrib else 0 end),0) " +
                    " as cella4 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I146' ) then r.impRetrib else 0 end),0) " +
                    " as cella5,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I147' ) then r.impRetrib else 0 end),0) " +
                    " as cella6,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I148' ) then r.impRetrib else 0 end),0) " +
                    " as cella7,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I149' ) then r.impRetrib else 0 end),0) " +
                    "as cella8,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I418' ) then r.impRetrib else 0 end),0) " +
                    " as cella9,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I424' ) then r.impRetrib else 0 end),0) " +
                    " as cella10,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I207' ) then r.impRetrib else 0 end),0) " +
                    "as cella11,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I507' ) then r.impRetrib else 0 end),0) " +
                    " as cella12,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I212' ) then r.impRetrib else 0 end),0) " +
                    " as cella13,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I305' ) then r.impRetrib else 0 end),0) " +
                    " as cella14,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S201' ) then r.impRetrib else 0 end),0) " +
                    " as cella15,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S604' ) then r.impRetrib else 0 end),0) " +
                    " as cella16,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S630' ) then r.impRetrib else 0 end),0) " +
                    " as cella17,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S750' ) then r.impRetrib else 0 end),0) " +
                    " as cella18,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S761' ) then r.impRetrib else 0 end),0) " +
                    " as cella19,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S770' ) then r.impRetrib else 0 end),0) " +
                    " as cella20,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S997' ) then r.impRetrib else 0 end),0) " +
                    "as cella21,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S998' ) then r.impRetrib else 0 end),0) " +
                    " as cella22,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S999' ) then r.impRetrib else 0 end),0) " +
                    " as cella23,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='T101' ) then r.impRetrib else 0 end),0) " +
                    " as cella24,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S720' ) then r.impRetrib else 0 end),0) " +
                    " as cella25";
        }
        if (ente.getCodTipoente().equalsIgnoreCase("NE"))
        {
            select = "select d.desLookup as desLookup ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I422' ) then r.impRetrib else 0 end),0) " +
                    " as cella0 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I207' ) then r.impRetrib else 0 end),0) " +
                    " as cella1 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I507' ) then r.impRetrib else 0 end),0) " +
                    " as cella2,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I212' ) then r.impRetrib else 0 end),0) " +
                    " as cella3 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I144' ) then r.impRetrib else 0 end),0) " +
                    " as cella4 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I418' ) then r.impRetrib else 0 end),0) " +
                    " as cella5 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I424' ) then r.impRetrib else 0 end),0) " +
                    " as cella6," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I426' ) then r.impRetrib else 0 end),0) " +
                    " as cella7," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S604' ) then r.impRetrib else 0 end),0) " +
                    " as cella8," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S616' ) then r.impRetrib else 0 end),0) " +
                    " as cella9," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S630' ) then r.impRetrib else 0 end),0) " +
                    " as cella10," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S670' ) then r.impRetrib else 0 end),0) " +
                    " as cella11," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S708' ) then r.impRetrib else 0 end),0) " +
                    " as cella12," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S750' ) then r.impRetrib else 0 end),0) " +
                    " as cella13," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S761' ) then r.impRetrib else 0 end),0) " +
                    " as cella14," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S770' ) then r.impRetrib else 0 end),0) " +
                    " as cella15," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S998' ) then r.impRetrib else 0 end),0) " +
                    " as cella16," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S999' ) then r.impRetrib else 0 end),0) " +
                    " as cella17," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='T101' ) then r.impRetrib else 0 end),0) " +
                    " as cella18" ;
        }
        if (ente.getCodTipoente().equalsIgnoreCase("FR"))
        {
           // This branch puts the comma before each column rather than after it. Any new column
           // must keep that pattern, or two commas or none end up between columns.
           select = "select d.desLookup as desLookup , " +
                   "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I422' ) then r.impRetrib else 0 end),0) " +
                   " as cella0  ," +
                   "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I125' ) then r.impRetrib else 0 end),0) " +
                   " as cella1  ," +
                   "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I143' ) then r.impRetrib else 0 end),0) " +
                   " as cella2 ," +
                   "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I207' ) then r.impRetrib else 0 end),0) " +
                   " as cella3  ," +
                   "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I212' ) then r.impRetrib else 0 end),0) " +
                   " as cella4  " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I222' ) then r.impRetrib else 0 end),0) " +
                   " as cella5  " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I418' ) then r.impRetrib else 0 end),0) " +
                   " as cella6  " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I424' ) then r.impRetrib else 0 end),0) " +
                   " as cella7 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S190' ) then r.impRetrib else 0 end),0) " +
                   "as cella8 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S604' ) then r.impRetrib else 0 end),0) " +
                   " as cella9 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S710' ) then r.impRetrib else 0 end),0) " +
                   " as cella10 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S615' ) then r.impRetrib else 0 end),0) " +
                   "as cella11 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S630' ) then r.impRetrib else 0 end),0) " +
                   "as cella12 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S720' ) then r.impRetrib else 0 end),0) " +
                   "as cella13" +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S740' ) then r.impRetrib else 0 end),0) " +
                   "as cella14 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S750' ) then r.impRetrib else 0 end),0) " +
                   " as cella15 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S761' ) then r.impRetrib else 0 end),0) " +
                   "as cella16 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S998' ) then r.impRetrib else 0 end),0) " +
                   "as cell17 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S999' ) then r.impRetrib else 0 end),0) " +
                   "as cella18 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='T101' ) then r.impRetrib else 0 end),0) " +
                   " as cella19" +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I223' ) then r.impRetrib else 0 end),0) " +
                   " as cella20 ";
        }
        if (ente.getCodTipoente().equalsIgnoreCase("AO"))
        {
            select = "select d.desLookup as desLookup , ";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I422' ) then r.impRetrib else 0 end),0) " +
                    " as cella0  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I125' ) then r.impRetrib else 0 end),0) " +
                    " as cella1  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I143' ) then r.impRetrib else 0 end),0) " +
                    " as cella2 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I207' ) then r.impRetrib else 0 end),0) " +
                    " as cella3  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I212' ) then r.impRetrib else 0 end),0) " +
                    " as cella4  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I402' ) then r.impRetrib else 0 end),0) " +
                    " as cella5  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I514' ) then r.impRetrib else 0 end),0) " +
                    " as cella6  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I418' ) then r.impRetrib else 0 end),0) " +
                    " as cella7 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I424' ) then r.impRetrib else 0 end),0) " +
                    "as cella8 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S190' ) then r.impRetrib else 0 end),0) " +
                    " as cella9 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S604' ) then r.impRetrib else 0 end),0) " +
                    " as cella10 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S710' ) then r.impRetrib else 0 end),0) " +
                    "as cella11 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S615' ) then r.impRetrib else 0 end),0) " +
                    "as cella12 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S720' ) then r.impRetrib else 0 end),0) " +
                    "as cella13,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S740' ) then r.impRetrib else 0 end),0) " +
                    "as cella14 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S630' ) then r.impRetrib else 0 end),0) " +
                    " as cella15 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S761' ) then r.impRetrib else 0 end),0) " +
                    "as cella16 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S998' ) then r.impRetrib else 0 end),0) " +
                    " as cella17 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S999' ) then r.impRetrib else 0 end),0) " +
                    "as cella18 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='T101' ) then r.impRetrib else 0 end),0) " +
                    "as cella19 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I223' ) then r.impRetrib else 0 end),0) " +
                    "as cell20 ";
        }

        return select;
    }

    private String getOrderByCAPROSPT14() {

        // Sorts by description, not by code, so cells appear alphabetically in the print.
        String orderBy = " order by c.desCella";
        return orderBy;

    }

    private String getGroupByCAPROSPT14() {

        // Both selected non-aggregate columns must appear here. Dropping codCella would make the
        // select invalid.
        String groupBy = " group By c.desCella,c.codCella";
        return groupBy;
    }

    private String getWhereCAPROSPT14() {

        // There are two placeholders, entity pkid then year. Matching c.xtgruppo.codGruppo to
        // r.codGruppo, together with codCella, keeps only cells defined in group 14 of the
        // CONTOANNUO system.
        String where = " where r.cacurqual.cadip.cariltrim.enteaz.pkid = ?" +
            " and r.cacurqual.cadip.cariltrim.qtaAnno = ? " +
            " and r.cacurqual.cadip.cariltrim.qtaMese=0 " +
            " and r.codGruppo='14' and c.xtgruppo.codSistema ='CONTOANNUO' and c.xtgruppo.codGruppo =r.codGruppo and c.codCella=r.codCella ";
        return where;

    }

    private String getFromCAPROSPT14() {

            String from = " from GpxDACXtcella c, GpxDACCaretrib r";
            return from;

    }

    private String getSelectCAPROSPT14() {

        // Unlike the group-13 query this total has no coalesce. A row exists only when at least
        // one retribution row matched, though.
        String select =  "select c.desCella as desCella ,c.codCella as codCella ,sum(r.impRetrib) as importo ";
        return select;
    }
    private String getOrderByCADIPANA()
    {
        // Codice fiscale breaks ties between people with the same name. dataInizio puts one
        // person's successive qualifica periods in time order.
        String orderBy = " order By ccq.cadip.raplav.tprlav.desTiporl, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome, ccq.cadip.raplav.persona.anagUnica.codiceFiscale, ccq.dataInizio";

        return orderBy;
    }

    private String getWhereCADIPANA()
    {
        // There are three placeholders in order: entity pkid, year, VARIE cell code. Here the
        // entity is reached through persona.enteaz, not cariltrim.enteaz as in the other queries.
        // No codTipoRapp filter is applied, so every rapporto type is listed.
        String where = " where ccq.cadip.raplav.persona.enteaz.pkid = ? " +
            " and ccq.cadip.cariltrim.qtaAnno = ? " +
            " and ccq.cadip.cariltrim.qtaMese = 0 " +
            " and d.xtcella.xtgruppo.codSistema = 'CONTOANNUO'  and d.xtcella.xtgruppo.codGruppo = 'VARIE'  and d.xtcella.codCella = ? " +
            " and d.desValore = ccq.codQual ";

        return where;
    }

    private String getFromCADIPANA()
    {
        // These are inner joins, so a qualifica whose rapporto lacks a type, person or anagrafica
        // row is left out of the listing. The domain and its cell and group are joined so the
        // where clause can filter on their codes.
        String from = " from GpxDACCacurqual ccq join ccq.cadip join ccq.cadip.cariltrim join ccq.cadip.raplav" +
                " join ccq.cadip.raplav.tprlav join ccq.cadip.raplav.persona join ccq.cadip.raplav.persona.anagUnica" +
                " join ccq.cadip.raplav.persona.enteaz, GpxDACXtdominio d join d.xtcella join d.xtcella.xtgruppo ";

        return from;
    }
}
