package it.normenix.suite.personale.pri.connector.stampe;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

// Private helpers that build the HQL fragments (select, from, where, group by and order by clauses)
// for the annual account reports; the table 4 fragments depend on the type of the entity.
public class GpxStampeContoAnnualeConnector extends GpxStampeControlloConnector {

    private String getSelectCATAB8() {
        // Each person is put into an age band from qtaEta: five-year bands up to 64, then 65 to
        // 67, then 68 and over. For example, qtaEta 27 gives 'tra 25 e 29 anni'. A null qtaEta
        // matches no branch, so classeAnz is null. Any codSesso other than 'F', null included, is
        // labelled 'Uomini'.
        String select = " select ccq.cadip.raplav.pkid as idRaplav, ccq.codQual as codQual, (case when (ccq.cadip.qtaEta <= 19) then 'fino a 19 anni' when ((ccq.cadip.qtaEta >= 20) and (ccq.cadip.qtaEta <= 24)) then 'tra 20 e 24 anni' when ((ccq.cadip.qtaEta >= 25) and (ccq.cadip.qtaEta <= 29)) then 'tra 25 e 29 anni' when ((ccq.cadip.qtaEta >= 30) and (ccq.cadip.qtaEta <= 34)) then 'tra 30 e 34 anni' when ((ccq.cadip.qtaEta >= 35) and (ccq.cadip.qtaEta <= 39)) then 'tra 35 e 39 anni' when ((ccq.cadip.qtaEta >= 40) and (ccq.cadip.qtaEta <= 44)) then 'tra 40 e 44 anni' when ((ccq.cadip.qtaEta >= 45) and (ccq.cadip.qtaEta <= 49)) then 'tra 45 e 49 anni' when ((ccq.cadip.qtaEta >= 50) and (ccq.cadip.qtaEta <= 54)) then 'tra 50 e 54 anni' when ((ccq.cadip.qtaEta >= 55) and (ccq.cadip.qtaEta <= 59)) then 'tra 55 e 59 anni' when ((ccq.cadip.qtaEta >= 60) and (ccq.cadip.qtaEta <= 64)) then 'tra 60 e 64 anni' when ((ccq.cadip.qtaEta >= 65) and (ccq.cadip.qtaEta <= 67)) then 'tra 65 e 67 anni' when (ccq.cadip.qtaEta >= 68) then '68 e oltre' end) as classeAnz, ccq.cadip.codSesso as codSesso, (case when ccq.cadip.codSesso = 'F' then 'Donne' else 'Uomini' end) as desSesso, ccq.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, ccq.cadip.raplav.persona.anagUnica.cognome as cognome, ccq.cadip.raplav.persona.anagUnica.nome as nome, ccq.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, ccq.cadip.raplav.persona.anagUnica.dataNascita as dataNascita";
        return select;
    }

    private String getOrderByCATAB9() {
        // Rows are sorted by the row number of table 09 first, then by study code, then by sex
        // code descending, then by name.
        String orderBy = " order By cv.qtaRiga, ccq.cadip.codStudio, ccq.cadip.codSesso desc, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome";
        return orderBy;
    }

    private String getWhereCATAB9() {
        // The five positional parameters come in this order: entity pkid, year, a date, the same
        // date again, then the flgCessato value to exclude. With the two date tests, only
        // qualifications whose period covers that date are kept. The explicit null test is needed
        // because "not in" is never true for a null codPersNoRuo, so those rows would otherwise be
        // dropped. cv is tied to the qualification through codQual = codRiga. The domain d turns
        // codStudio into its description through desValore.
        String where = " where ccq.cadip.cariltrim.enteaz.pkid = ?  and ccq.cadip.cariltrim.qtaAnno = ?  and ccq.cadip.cariltrim.qtaMese = 0  and ccq.codQual = cv.codRiga  and ccq.dataInizio <= ?  and ccq.dataFine >= ?  and ccq.cadip.codTipoRapp = 'TI'  and ccq.cadip.flgCessato <> ? and ((ccq.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (ccq.cadip.codPersNoRuo is null))  and ccq.cadip.cariltrim.enteaz.pkid = cv.enteaz.pkid  and upper(cv.codTab) = '09'  and ccq.cadip.cariltrim.qtaAnno = cv.qtaAnno  and ccq.cadip.cariltrim.qtaMese = cv.qtaMese  and cv.qtaProg = 0  and d.xtcella.xtgruppo.codSistema = 'CONTOANNUO'  and d.xtcella.xtgruppo.codGruppo = 'VARIE'  and d.xtcella.codCella = 'TITSTU'  and d.desValore = ccq.cadip.codStudio ";
        return where;
    }

    private String getFromCATAB9() {
        // cv and d are listed with commas, so their only link to ccq is in the where clause of
        // this table. Without those conditions the query becomes a cartesian product.
        String from = " from GpxDACCacurqual ccq join ccq.cadip join ccq.cadip.cariltrim join ccq.cadip.cariltrim.enteaz join ccq.cadip.raplav join ccq.cadip.raplav.persona join ccq.cadip.raplav.persona.anagUnica, GpxDACCaval cv join cv.enteaz, GpxDACXtdominio d join d.xtcella join d.xtcella.xtgruppo ";
        return from;
    }

    private String getSelectCATAB9() {
        String select = " select ccq.cadip.raplav.pkid as idRaplav, ccq.codQual as codQual, ccq.cadip.codStudio as codStudio, d.desLookup as desLookup, ccq.cadip.codSesso as codSesso, (case when ccq.cadip.codSesso = 'F' then 'Donne' else 'Uomini' end) as desSesso, ccq.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, ccq.cadip.raplav.persona.anagUnica.cognome as cognome, ccq.cadip.raplav.persona.anagUnica.nome as nome, ccq.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, ccq.cadip.raplav.persona.anagUnica.dataNascita as dataNascita";
        return select;
    }

    private String getOrderByCATAB11() {
        String orderBy = " order By r.cacurqual.cadip.raplav.persona.anagUnica.cognome, r.cacurqual.cadip.raplav.persona.anagUnica.nome";
        return orderBy;
    }

    private String getGroupByCATAB11() {
        // This must list every column of getSelectCATAB11 that is not aggregated. If a column is
        // added there, add it here too.
        String groupBy = " group By r.cacurqual.cadip.raplav.pkid, r.cacurqual.cadip.raplav.persona.anagUnica.pkid, r.cacurqual.cadip.raplav.persona.anagUnica.cognome, r.cacurqual.cadip.raplav.persona.anagUnica.nome, r.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale";
        return groupBy;
    }

    private String getWhereCATAB11() {
        // It takes three parameters: entity pkid, year and cell code. r and d are linked only
        // through codQual = desValore, so only absences whose qualification is listed among that
        // cell's domain values are counted.
        String where = " where r.cacurqual.cadip.cariltrim.enteaz.pkid = ?   and r.cacurqual.cadip.cariltrim.qtaAnno = ? and r.cacurqual.cadip.cariltrim.qtaMese=0  and d.xtcella.xtgruppo.codSistema ='CONTOANNUO'  and d.xtcella.xtgruppo.codGruppo ='VARIE'  and r.cacurqual.codQual=d.desValore and d.xtcella.codCella = ? ";
        return where;
    }

    private String getFromCATAB11() {
        String from = " from GpxDACXtdominio d, GpxDACCaassenze r ";
        return from;
    }

    private String getSelectCATAB11() {
        // This returns the days of absence per person, split by absence code. Codes 01 to 06 go to
        // cella0 to cella5, code 10 goes to pr7, and codes 07 to 09 go to cella6 to cella8. pr7
        // comes seventh in the select list, so any code reading columns by position must follow
        // this order. The coalesce gives 0 when every qtaGgAssenza is null. For example, two '01'
        // rows of 3 and 2 days give cella0 = 5.
        String select = " select r.cacurqual.cadip.raplav.pkid as idRaplav, r.cacurqual.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, r.cacurqual.cadip.raplav.persona.anagUnica.cognome as cognome, r.cacurqual.cadip.raplav.persona.anagUnica.nome as nome, r.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale,coalesce(sum(case when ( r.codAssenza='01') then r.qtaGgAssenza else 0 end),0)  as cella0 ,coalesce(sum(case when ( r.codAssenza='02') then r.qtaGgAssenza else 0 end),0)  as  cella1 ,coalesce(sum(case when ( r.codAssenza='03') then r.qtaGgAssenza else 0 end),0)  as  cella2 ,coalesce(sum(case when ( r.codAssenza='04') then r.qtaGgAssenza else 0 end),0)  as  cella3 ,coalesce(sum(case when ( r.codAssenza='05') then r.qtaGgAssenza else 0 end),0)  as  cella4 ,coalesce(sum(case when ( r.codAssenza='06') then r.qtaGgAssenza else 0 end),0)  as  cella5 ,coalesce(sum(case when ( r.codAssenza='10') then r.qtaGgAssenza else 0 end),0)  as pr7 ,coalesce(sum(case when ( r.codAssenza='07') then r.qtaGgAssenza else 0 end),0)  as  cella6 ,coalesce(sum(case when ( r.codAssenza='08') then r.qtaGgAssenza else 0 end),0)  as  cella7 ,coalesce(sum(case when ( r.codAssenza='09') then r.qtaGgAssenza else 0 end),0)  as  cella8 ";
        return select;
    }

    private String getOrderByCAVALTAB() {
        // It uses alias a, so it only combines with from clauses that declare a.
        String orderBy = " order by a.qtaRiga";
        return orderBy;
    }

    private String getWhereCAVALTAB1() {
        // This is the pattern shared by the other CAVALTAB where clauses. It has two parameters,
        // entity pkid then year, and qtaMese = 0 keeps only the annual rows. codTab is compared
        // exactly here, without the upper() used for table 09.
        String where = " where a.enteaz.pkid= ? and a.codTab='01' and a.qtaAnno= ?  and a.qtaMese=0";
        return where;
    }

    private String getFromCAVALTAB() {
        String from = " from GpxDACCaval a";
        return from;
    }

    private String getSelectCAVALTAB() {
        // It returns the row columns plus the 26 values of a, each aliased with its own name.
        String select = " select a.qtaRiga as qtaRiga, a.desRiga as desRiga, a.codRiga as codRiga, a.impVal01 as impVal01 ,a.impVal02 as impVal02, a.impVal03 as impVal03, a.impVal04 as impVal04, a.impVal05 as impVal05, a.impVal06 as impVal06, a.impVal07 as impVal07, a.impVal08 as impVal08 ,  a.impVal09 as impVal09,  a.impVal10 as impVal10 , a.impVal11 as impVal11, a.impVal12 as impVal12, a.impVal13 as impVal13, a.impVal14 as impVal14, a.impVal15 as impVal15, a.impVal16 as impVal16, a.impVal17 as impVal17, a.impVal18 as impVal18, a.impVal19 as impVal19, a.impVal20 as impVal20, a.impVal21 as impVal21, a.impVal22 as impVal22, a.impVal23 as impVal23, a.impVal24 as impVal24, a.impVal25 as impVal25, a.impVal26 as impVal26";
        return select;
    }

    private String getSelectCAVALTABDiff() {
        // It adds the value columns of a second row b, so the from clause must declare alias b, as
        // getFromCAVALTAB10 does.
        String select = " select a.qtaRiga as qtaRiga, a.desRiga as desRiga, a.codRiga as codRiga, a.impVal01 as impVal01 ,a.impVal02 as impVal02, a.impVal03 as impVal03, a.impVal04 as impVal04, a.impVal05 as impVal05, a.impVal06 as impVal06, a.impVal07 as impVal07, a.impVal08 as impVal08 , a.impVal09 as impVal09,  a.impVal10 as impVal10 , a.impVal11 as impVal11, a.impVal12 as impVal12, a.impVal13 as impVal13, a.impVal14 as impVal14, a.impVal15 as impVal15, a.impVal16 as impVal16, a.impVal17 as impVal17, a.impVal18 as impVal18, a.impVal19 as impVal19, a.impVal20 as impVal20, a.impVal21 as impVal21, a.impVal22 as impVal22, a.impVal23 as impVal23, a.impVal24 as impVal24, a.impVal25 as impVal25, a.impVal26 as impVal26 , b.impVal01 as impVal01b ,b.impVal02 as impVal02b, b.impVal03 as impVal03b, b.impVal04 as impVal04b, b.impVal05 as impVal05b, b.impVal06 as impVal06b, b.impVal07 as impVal07b, b.impVal08 as impVal08b , b.impVal09 as impVal09b,  b.impVal10 as impVal10b , b.impVal11 as impVal11b, b.impVal12 as impVal12b, b.impVal13 as impVal13b, b.impVal14 as impVal14b, b.impVal15 as impVal15b, b.impVal16 as impVal16b, b.impVal17 as impVal17b, b.impVal18 as impVal18b, b.impVal19 as impVal19b, b.impVal20 as impVal20b, b.impVal21 as impVal21b, b.impVal22 as impValI96 ";
        return select;
    }

    // "FR" entities read four rows of table 04 (a, b, c, d), the others two (a, b)
    private String getSelectCAVALTAB4(GpxDACEnteaz ente) {
        // The select, from and where clauses for table 04 all test the same condition, so they
        // declare the same aliases. "FR".equals does not fail on a null type, which takes the
        // two-row branch. A null ente fails here.
        if ("FR".equals(ente.getCodTipoente())) {
            return " select a.qtaRiga as qtaRiga, a.desRiga as desRiga, a.codRiga as codRiga, a.impVal01 as impVal01, a.impVal02 as impVal02, a.impVal03 as impVal03, a.impVal04 as impVal04, a.impVal05 as impVal05, a.impVal06 as impVal06, a.impVal07 as impVal07, a.impVal08 as impVal08 , a.impVal09 as impVal09, a.impVal10 as impVal10 , a.impVal11 as impVal11, a.impVal12 as impVal12, a.impVal13 as impVal13, a.impVal14 as impVal14, a.impVal15 as impVal15, a.impVal16 as impVal16, a.impVal17 as impVal17, a.impVal18 as impVal18, a.impVal19 as impVal19, a.impVal20 as impVal20, a.impVal21 as impVal21, a.impVal22 as impVal22, a.impVal23 as impVal23, a.impVal24 as impVal24, a.impVal25 as impVal25, a.impVal26 as impVal26, b.impVal01 as impVal01b, b.impVal02 as impVal02b, b.impVal03 as impVal03b, b.impVal04 as impVal04b, b.impVal05 as impVal05b, b.impVal06 as impVal06b, b.impVal07 as impVal07b, b.impVal08 as impVal08b, b.impVal09 as impVal09b, b.impVal10 as impVal10b , b.impVal11 as impVal11b, b.impVal12 as impVal12b, b.impVal13 as impVal13b, b.impVal14 as impVal14b, b.impVal15 as impVal15b, b.impVal16 as impVal16b, b.impVal17 as impVal17b, b.impVal18 as impVal18b, b.impVal19 as impVal19b, b.impVal20 as impVal20b, b.impVal21 as impVal21b, b.impVal22 as impVal22b, b.impVal23 as impVal23b, b.impVal24 as impVal24b, b.impVal25 as impVal25, b.impVal26 as impVal26, c.impVal01 as impVal01c, c.impVal02 as impVal02c, c.impVal03 as impVal03c, c.impVal04 as impVal04c, c.impVal05 as impVal05c, c.impVal06 as impVal06c, c.impVal07 as impVal07c, c.impVal08 as impVal08c, c.impVal09 as impVal09c, c.impVal10 as impVal10c, c.impVal11 as impVal11c, c.impVal12 as impVal12c, c.impVal13 as impVal13c, c.impVal14 as impVal14c, c.impVal15 as impVal15c, c.impVal16 as impVal16c, c.impVal17 as impVal17c, c.impVal18 as impVal18c, c.impVal19 as impVal19c, c.impVal20 as impVal20c, c.impVal21 as impVal21c, c.impVal22 as impVal22c, c.impVal23 as impVal23c, c.impVal24 as impVal24c, c.impVal25 as impVal25, c.impVal26 as impVal26, d.impVal01 as impVal01d, d.impVal02 as impVal02d, d.impVal03 as impVal03d, d.impVal04 as impVal04d, d.impVal05 as impVal05d, d.impVal06 as impVal06d, d.impVal07 as impVal07d, d.impVal08 as impVal08d, d.impVal09 as impVal09d, d.impVal10 as impVal10d, d.impVal11 as impVal11d, d.impVal12 as impVal12d, d.impVal13 as impVal13d, d.impVal14 as impVal14d, d.impVal15 as impVal15d, d.impVal16 as impVal16d, d.impVal17 as impVal17d, d.impVal18 as impVal18d, d.impVal19 as impVal19d, d.impVal20 as impVal20d, d.impVal21 as impVal21d, d.impVal22 as impVal22d, d.impVal23 as impVal23d, d.impVal24 as impVal24d, b.impVal25 as impVal25, b.impVal26 as impVal26 ";
        } else {
            return " select a.qtaRiga as qtaRiga, a.desRiga as desRiga, a.codRiga as codRiga, a.impVal01 as impVal01, a.impVal02 as impVal02, a.impVal03 as impVal03, a.impVal04 as impVal04, a.impVal05 as impVal05, a.impVal06 as impVal06, a.impVal07 as impVal07, a.impVal08 as impVal08 , a.impVal09 as impVal09, a.impVal10 as impVal10 , a.impVal11 as impVal11, a.impVal12 as impVal12, a.impVal13 as impVal13, a.impVal14 as impVal14, a.impVal15 as impVal15, a.impVal16 as impVal16, a.impVal17 as impVal17, a.impVal18 as impVal18, a.impVal19 as impVal19, a.impVal20 as impVal20, a.impVal21 as impVal21, a.impVal22 as impVal22, a.impVal23 as impVal23, a.impVal24 as impVal24, a.impVal25 as impVal25, a.impVal26 as impVal26, b.impVal01 as impVal01b, b.impVal02 as impVal02b, b.impVal03 as impVal03b, b.impVal04 as impVal04b, b.impVal05 as impVal05b, b.impVal06 as impVal06b, b.impVal07 as impVal07b, b.impVal08 as impVal08b, b.impVal09 as impVal09b, b.impVal10 as impVal10b , b.impVal11 as impVal11b, b.impVal12 as impVal12b, b.impVal13 as impVal13b, b.impVal14 as impVal14b, b.impVal15 as impVal15b, b.impVal16 as impVal16b, b.impVal17 as impVal17b, b.impVal18 as impVal18b, b.impVal19 as impVal19b, b.impVal20 as impVal20b, b.impVal21 as impVal21b, b.impVal22 as impVal22b, b.impVal23 as impVal23b, b.impVal24 as impVal24b, b.impVal25 as impVal25, b.impVal26 as impVal26 ";
        }

    }

    private String getWhereCAVALTAB2() {
        String where = " where a.enteaz.pkid= ? and a.codTab='02' and a.qtaAnno= ? and a.qtaMese=0 ";
        return where;
    }


    /**
     * '2A' is not a number. codTab is compared as text, so it has to be written exactly like this.
     */
    private String getWhereCAVALTAB2A() {
        String where = " where a.enteaz.pkid= ? and a.codTab='2A' and a.qtaAnno= ? and a.qtaMese=0 ";
        return where;
    }

    private String getWhereCAVALTAB3() {
        String where = " where a.enteaz.pkid= ? and a.codTab='03' and a.qtaAnno= ? and a.qtaMese=0 ";
        return where;
    }


    private String getWhereCAVALTAB4(GpxDACEnteaz ente) {
        if ("FR".equals(ente.getCodTipoente())) {
            // a, b, c and d are the rows of table 04 for the same entity, year and row number,
            // with qtaProg 0, 1, 2 and 3. The joins are inner, so a row number with any of the
            // four missing does not appear. It has two parameters, entity pkid then year.
            return " where a.enteaz.pkid = ? and a.codTab='04' and a.qtaAnno = ?  and a.qtaMese=0 and a.qtaProg = 0  and a.codTab=b.codTab and a.qtaRiga=b.qtaRiga and a.qtaAnno=b.qtaAnno and  b.qtaMese=0 and b.qtaProg = 1 and a.enteaz.pkid=b.enteaz.pkid and a.codTab=c.codTab and a.qtaRiga=c.qtaRiga and a.qtaAnno=c.qtaAnno and  c.qtaMese=0 and c.qtaProg = 2 and a.enteaz.pkid=c.enteaz.pkid and a.codTab=d.codTab and a.qtaRiga=d.qtaRiga and a.qtaAnno=d.qtaAnno and  d.qtaMese=0 and d.qtaProg = 3 and a.enteaz.pkid=d.enteaz.pkid";
        } else {
            // This pairs qtaProg 0 (a) with qtaProg 1 (b) for the same row number. A row number
            // with no qtaProg 1 row is left out.
            return " where a.enteaz.pkid = ? and a.codTab='04' and a.qtaAnno = ?  and a.qtaMese=0 and a.qtaProg = 0  and a.codTab=b.codTab and a.qtaRiga=b.qtaRiga and a.qtaAnno=b.qtaAnno and  b.qtaMese=0 and b.qtaProg = 1 and a.enteaz.pkid=b.enteaz.pkid";
        }
    }

    private String getFromCAVALTAB4(GpxDACEnteaz ente) {
        if ("FR".equals(ente.getCodTipoente())) {
            // The aliases are listed with commas, so the only link between them is the where
            // clause of the same branch.
            return " from GpxDACCaval a, GpxDACCaval b, GpxDACCaval c, GpxDACCaval d";
        } else
            return " from GpxDACCaval a, GpxDACCaval b";

    }

    private String getFromCAVALTAB10() {
        // The two aliases have no join condition of their own, so the where clause used with this
        // must link a and b.
        String from = " from GpxDACCaval a, GpxDACCaval b";
        return from;
    }

    private String getWhereCAVALTAB5() {
        String where = " where a.enteaz.pkid= ? and a.codTab='05' and a.qtaAnno= ? and a.qtaMese=0 ";
        return where;
    }

    private String getWhereCAVALTAB6() {
        String where = " where a.enteaz.pkid= ? and a.codTab='06' and a.qtaAnno= ? and a.qtaMese=0 ";
        return where;
    }

    private String getWhereCAVALTAB7() {
        String where = " where a.enteaz.pkid= ? and a.codTab='07' and a.qtaAnno= ? and a.qtaMese=0 ";
        return where;
    }

    private String getWhereCAVALTAB8() {
        String where = " where a.enteaz.pkid= ? and a.codTab='08' and a.qtaAnno= ? and a.qtaMese=0 ";
        return where;
    }

    private String getWhereCAVALTAB9() {
        String where = " where a.enteaz.pkid= ? and a.codTab='09' and a.qtaAnno= ? and a.qtaMese=0 ";
        return where;
    }

    private String getWhereCAVALTAB11() {
        String where = " where a.enteaz.pkid= ? and a.codTab='11' and a.qtaAnno= ? and a.qtaMese=0 ";
        return where;
    }

    private String getWhereCAVALTAB12() {
        String where = " where a.enteaz.pkid= ? and a.codTab='12' and a.qtaAnno= ? and a.qtaMese=0 ";
        return where;
    }

    private String getWhereCAVALTAB13() {
        String where = " where a.enteaz.pkid= ? and a.codTab='13' and a.qtaAnno= ? and a.qtaMese=0 ";
        return where;
    }

    private String getWhereCAVALTAB14() {
        String where = " where a.enteaz.pkid= ? and a.codTab='14' and a.qtaAnno= ? and a.qtaMese=0 ";
        return where;
    }

    private String getOrderByCATAB1E() {
        // It uses aliases dom and qua, so it needs a from clause that declares both.
        String orderBy = " order By dom.desLookup, qua.cadip.codSesso, qua.cadip.raplav.persona.anagUnica.cognome, qua.cadip.raplav.persona.anagUnica.nome";
        return orderBy;
    }

}
