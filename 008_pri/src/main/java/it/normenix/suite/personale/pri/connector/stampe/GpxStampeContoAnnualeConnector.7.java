package it.normenix.suite.personale.pri.connector.stampe;
import it.saga.pubblici.personale.dac.GpxDACVoce;

// Private helpers that return the HQL fragments (order by, where, from, select, group by) for the
// annual account statement queries.
public class GpxStampeContoAnnualeConnector extends GpxStampeControlloConnector {

    private String getOrderByCADIFF() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(" order By a.anagUnica.nominativo,");
        buffer.append("a.qtaAnno");

        return buffer.toString();
    }

    private String getWhereCADIFF() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("where a.idEnteaz = ? ");
        buffer.append(" and a.qtaAnno = ? ");

        return buffer.toString();
    }

    private String getFromCADIFF() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("from GpxDACWrapperCADIFFChkcontab a join a.anagUnica ");
        return buffer.toString();
    }

    private String getSelectCADIFF() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select a.codTiporl, a.anagUnica.pkid, a.anagUnica.nominativo, a.anagUnica.codiceFiscale, a.codTipoele, a.desElemento, a.impCedolino, a.impConto, a.impDifferenza, a.tpcol ");


        return buffer.toString();
    }

    private String getOrderByCADIFFTFR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By a.anagUnica.nominativo,");
        buffer.append("a.qtaAnno, a.pkid");

        return buffer.toString();
    }

    private String getWhereCADIFFTFR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where a.idEnteaz = ?");
        buffer.append(" and a.qtaAnno = ? ");

        return buffer.toString();
    }

    private String getFromCADIFFTFR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("from GpxDACWrapperCADIFFTFRChkcontab a  join fetch a.anagUnica ");
        return buffer.toString();
    }

    private String getSelectCADIFFTFR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select a ");
        return buffer.toString();
    }

    private String getOrderByCACONTR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By sc.cedolino.raplav.tprlav.desTiporl,");
        buffer.append(" sc.codIstituto, sc.codContributo");
        return buffer.toString();
    }

    private String getGroupByCACONTR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By sc.cedolino.raplav.tprlav.desTiporl, sc.contrib.pkid,");
        buffer.append(" sc.codIstituto, sc.codContributo, sc.desContributo");
        return buffer.toString();
    }


    private String getWhereCACONTR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("where sc.cedolino.elab.entecontr.enteaz.pkid = ?");
        buffer.append(" and sc.cedolino.elab.qtaAnnoelab = ? ");
        buffer.append(" and sc.cedolino.codStato = '2'");
        buffer.append(" and sc.codTiposociale = 'D'");
        buffer.append(" and sc.impTrattenuta <> 0 ");

        return buffer.toString();
    }

    private String getFromCACONTR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("from GpxDACSocced sc join sc.cedolino join sc.cedolino.elab join sc.cedolino.elab.entecontr join sc.cedolino.elab.entecontr.enteaz ");
        buffer.append("join sc.cedolino.raplav join sc.cedolino.raplav.tprlav join sc.contrib ");

        return buffer.toString();
    }

    private String getSelectCACONTR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("select sc.cedolino.raplav.tprlav.desTiporl as desTiporl, sc.contrib.pkid as contrib, ");
        buffer.append("sc.codIstituto as codIstituto, sc.codContributo as codContributo, sc.desContributo as desContributo, ");
        buffer.append("SUM(sc.impTrattenuta) as impTrattenuta ");

        return buffer.toString();
    }


    private String getOrderByCAVOXASSOC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("order By i.xtcella.xtgruppo.codGruppo, ");
        buffer.append("i.xtcella.codCella, i.xtcella.desCella, v.numVoce");


        return buffer.toString();
    }

    private String getWhereCAVOXASSOC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where v.numVoce = cast(i.codFiltro1 as integer) ");
        buffer.append("and i.codTipoEle = 'VOX' ");
        buffer.append("and i.xtcella.xtgruppo.codSistema = 'CONTOANNUO' ");

        return buffer.toString();
    }

    private String getFromCAVOXASSOC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACXtimporti i join i.xtcella join i.xtcella.xtgruppo, GpxDACVoce v ");

        return buffer.toString();
    }

    private String getSelectCAVOXASSOC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select i.pkid as pkid , i.xtcella.xtgruppo.codGruppo as codGruppo, ");
        buffer.append("i.xtcella.codCella as codCella, i.xtcella.desCella as desCella, ");
        buffer.append("v.numVoce as numVoce, v.desVoce as desVoce, i.qtaSegno as qtaSegno ");

        return buffer.toString();
    }


    private String getOrderByCAVOXTAB() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By v.numVoce, i.xtcella.xtgruppo.codGruppo, i.xtcella.codCella, i.xtcella.desCella");

        return buffer.toString();
    }

    private String getWhereCAVOXTAB(GpxDACVoce voceDA, GpxDACVoce voceA) {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where v.numVoce = cast(i.codFiltro1 as integer) ");
        buffer.append("and i.codTipoEle = 'VOX' ");
        buffer.append("and i.xtcella.xtgruppo.codSistema = 'CONTOANNUO' ");

        if (voceDA != null && voceDA.getPkid() != null) {
            buffer.append(" and v.numVoce >=  ? ");
        }

        if (voceA != null && voceA.getPkid() != null) {
            buffer.append(" and v.numVoce <= ?");
        }

        return buffer.toString();
    }

    private String getFromCAVOXTAB() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACXtimporti i join i.xtcella join i.xtcella.xtgruppo, GpxDACVoce v ");

        return buffer.toString();
    }

    private String getSelectCAVOXTAB() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("select i.pkid  as pkid , v.numVoce as numVoce, v.desVoce as desVoce, ");
        buffer.append("i.xtcella.xtgruppo.codGruppo as codGruppo, i.xtcella.codCella as codCella , ");
        buffer.append("i.xtcella.desCella as desCella ");

        return buffer.toString();
    }

    private String getOrderByCAELNVOXMU() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By v.numVoce, v.desVoce, i.xtcella.xtgruppo.codGruppo, i.xtcella.codCella");

        return buffer.toString();
    }

    private String getWhereCAELNVOXMU() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where i.codTipoEle = 'VOX' ");
        buffer.append("and cast(i.codFiltro1 as integer) = v.numVoce ");
        buffer.append("and i.xtcella.xtgruppo.codSistema = 'CONTOANNUO' ");
        buffer.append("and ");
        buffer.append("(select count(*) ");
        buffer.append("from GpxDACXtimporti imp ");
        buffer.append("join imp.xtcella ");
        buffer.append("join imp.xtcella.xtgruppo ");
        buffer.append("where imp.codTipoEle = 'VOX' ");
        buffer.append("and imp.xtcella.xtgruppo.codSistema = 'CONTOANNUO' ");
        buffer.append("and imp.codFiltro1 = i.codFiltro1) > 1 ");


        return buffer.toString();
    }

    private String getFromCAELNVOXMU() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACXtimporti i join i.xtcella join i.xtcella.xtgruppo, GpxDACVoce v ");

        return buffer.toString();
    }

    private String getSelectCAELNVOXMU() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("select i.pkid as pkid, v.numVoce as numVoce, v.desVoce as desVoce , ");
        buffer.append("i.xtcella.xtgruppo.codGruppo as codGruppo, i.xtcella.codCella as codCella, ");
        buffer.append("i.xtcella.desCella as desCella ");

        return buffer.toString();
    }

    private String getOrderByCANONASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome");
        return buffer.toString();
    }

    private String getWhereCANONASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where ccq.cadip.cariltrim.enteaz.pkid = ? ");
        buffer.append(" and ccq.cadip.cariltrim.qtaAnno = ?");
        buffer.append(" and ccq.cadip.cariltrim.qtaMese = 0");
        buffer.append(" and ccq.codQual is null ");
        return buffer.toString();
    }

    private String getFromCANONASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("from GpxDACCacurqual ccq join ccq.cadip join ccq.cadip.cariltrim join ccq.cadip.cariltrim.enteaz join ");
        buffer.append("ccq.cadip.raplav join ccq.cadip.raplav.persona join ccq.cadip.raplav.persona.anagUnica ");


        return buffer.toString();
    }

    private String getSelectCANONASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select ccq.cadip.raplav.pkid as pkid, ccq.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, ");
        buffer.append("ccq.cadip.raplav.persona.anagUnica.cognome as cognome, ccq.cadip.raplav.persona.anagUnica.nome as nome ");

        return buffer.toString();
    }

    private String getOrderByCAFISC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By fc.cedolino.raplav.tprlav.desTiporl, fc.desTipotass, fc.tassloc.codLocalita");
        return buffer.toString();
    }

    private String getGroupByCAFISC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By fc.cedolino.raplav.tprlav.desTiporl, fc.tassloc.pkid, ");
        buffer.append("fc.desTipotass, fc.tassloc.codLocalita");
        return buffer.toString();
    }

    private String getWhereCAFISC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where fc.cedolino.elab.entecontr.enteaz.pkid = ? ");
        buffer.append(" and fc.cedolino.elab.qtaAnnoelab = ? ");
        buffer.append(" and fc.cedolino.codStato = '2'");
        buffer.append(" and fc.impImpostanetta <> 0 ");

        return buffer.toString();
    }

    private String getFromCAFISC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACFisced fc join fc.cedolino join fc.cedolino.elab join fc.cedolino.elab.entecontr ");
        buffer.append("join fc.cedolino.elab.entecontr.enteaz join fc.cedolino.raplav join fc.cedolino.raplav.tprlav join fc.tassloc ");

        return buffer.toString();
    }

    private String getSelectCAFISC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select max(fc.pkid) as pkid, fc.cedolino.raplav.tprlav.desTiporl as desTiporl, ");
        buffer.append("fc.tassloc.pkid as tassloc, fc.desTipotass as desTipotass, fc.tassloc.codLocalita as ");
        buffer.append("codLocalita, SUM(fc.impImpostanetta) as impImpostaNetta ");

        return buffer.toString();
    }

    private String getOrderByCAONERI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By sc.cedolino.raplav.tprlav.desTiporl,");
        buffer.append(" sc.codIstituto, sc.codContributo");
        return buffer.toString();
    }

    private String getGroupByCAONERI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By sc.cedolino.raplav.tprlav.desTiporl, sc.contrib.pkid,");
        buffer.append(" sc.codIstituto, sc.codContributo, sc.desContributo");
        return buffer.toString();
    }

    private String getWhereCAONERI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where sc.cedolino.elab.entecontr.enteaz.pkid = ? ");
        buffer.append(" and sc.cedolino.elab.qtaAnnoelab = ? ");
        buffer.append(" and sc.cedolino.codStato = '2' ");
        buffer.append("and sc.codTiposociale = 'E' ");
        buffer.append("and sc.impTrattenuta <> 0 ");
        return buffer.toString();
    }

    private String getFromCAONERI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("from GpxDACSocced sc join sc.cedolino join sc.cedolino.elab join sc.cedolino.elab.entecontr join sc.cedolino.elab.entecontr.enteaz ");
        buffer.append("join sc.cedolino.raplav join sc.cedolino.raplav.tprlav join sc.contrib ");

        return buffer.toString();
    }

    private String getSelectCAONERI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("select max(sc.pkid) as pkid, sc.cedolino.raplav.tprlav.desTiporl as desTiporl, sc.contrib.pkid as contrib, ");
        buffer.append("sc.codIstituto as codIstituto, sc.codContributo as codContributo, sc.desContributo as desContributo, ");
        buffer.append("SUM(sc.impTrattenuta) as impTrattenuta ");

        return buffer.toString();
    }

    private String getOrderByCAVOXNOASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce");
        return buffer.toString();
    }

    private String getGroupByCAVOXNOASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, ");
        buffer.append("vc.voce.numVoce, vc.voce.desVoce");
        return buffer.toString();
    }

    private String getWhereCAVOXNOASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("where vc.cedolino.elab.entecontr.enteaz.pkid = ? ");
        buffer.append(" and vc.cedolino.elab.qtaAnnoelab = ? ");
        buffer.append(" and gv.tpgrvox.codTpgrvox = 'GRUPPOCONT' ");
        buffer.append("and vc.cedolino.codStato = '2' ");
        buffer.append("and vc.voce.pkid = gv.vervoce.voce.pkid");
        buffer.append(" and gv.vervoce.flgEnteaz = ? ");
        buffer.append(" and vc.impImpvox <> 0");
        buffer.append(" and gv.valgrvox.flgPgiro = ? ");
        buffer.append(" and vc.voce.numVoce NOT IN (");
        buffer.append("SELECT cast(i.codFiltro1 as integer) FROM GpxDACXtimporti i ");
        buffer.append("join i.xtcella ");
        buffer.append("join i.xtcella.xtgruppo ");
        buffer.append("WHERE i.xtcella.xtgruppo.codSistema = 'CONTOANNUO' ");
        buffer.append("and i.codTipoEle = 'VOX' and cast(i.codFiltro1 as integer) = vc.voce.numVoce) ");
        return buffer.toString();
    }

    private String getFromCAVOXNOASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("from GpxDACVoxced vc join vc.cedolino join vc.cedolino.elab join vc.cedolino.elab.entecontr join vc.cedolino.elab.entecontr.enteaz ");
        buffer.append("join vc.cedolino.raplav join vc.cedolino.raplav.tprlav join vc.voce, GpxDACGrpvox gv join gv.vervoce join gv.vervoce.voce join gv.valgrvox ");

        return buffer.toString();
    }

    private String getSelectCAVOXNOASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select max(vc.pkid) as pkid, vc.cedolino.raplav.tprlav.desTiporl as desTiporl, vc.qtaAnno as qtaAnno, ");
        buffer.append("vc.voce.numVoce as numVoce, vc.voce.desVoce as desVoce, sum(vc.impImpvox) as impVoce, ");
        buffer.append("sum((case when vc.voce.codColonna = 'T' then ((-1) * vc.impImpvox) when vc.voce.codColonna = 'C' then vc.impImpvox ");
        buffer.append("when vc.voce.codColonna = 'F' then 0 end)) as impCompTratt ");

        return buffer.toString();
    }

    private String getOrderByCAVOXASPGI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce, max(vc.pkid)");
        return buffer.toString();
    }

    private String getGroupByCAVOXASPGI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, ");
        buffer.append("vc.voce.numVoce, vc.voce.desVoce");
        return buffer.toString();
    }

    private String getWhereCAVOXASPGI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where vc.cedolino.elab.entecontr.enteaz.pkid = ? ");
        buffer.append(" and vc.cedolino.elab.qtaAnnoelab = ? ");
        buffer.append(" and gv.tpgrvox.codTpgrvox = 'GRUPPOCONT' ");
        buffer.append("and vc.cedolino.codStato = '2' ");
        buffer.append("and vc.voce.pkid = gv.vervoce.voce.pkid");
        buffer.append(" and gv.vervoce.flgEnteaz  = ? ");
        buffer.append(" and vc.impImpvox <> 0");
        buffer.append(" and gv.valgrvox.flgPgiro = ? ");
        buffer.append(" and vc.voce.numVoce IN (");
        buffer.append("SELECT cast(i.codFiltro1 as integer) FROM GpxDACXtimporti i ");
        buffer.append("join i.xtcella ");
        buffer.append("join i.xtcella.xtgruppo ");
        buffer.append("WHERE i.xtcella.xtgruppo.codSistema = 'CONTOANNUO' ");
        buffer.append("and i.codTipoEle = 'VOX' and cast(i.codFiltro1 as integer) = vc.voce.numVoce) ");
        return buffer.toString();
    }

    private String getFromCAVOXASPGI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACVoxced vc join vc.cedolino join vc.cedolino.elab join vc.cedolino.elab.entecontr join vc.cedolino.elab.entecontr.enteaz ");
        buffer.append("join vc.cedolino.raplav join vc.cedolino.raplav.tprlav join vc.voce, GpxDACGrpvox gv join ");
        buffer.append("gv.vervoce join gv.vervoce.voce join gv.valgrvox ");

        return buffer.toString();
    }

    private String getSelectCAVOXASPGI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select max(vc.pkid) as pkid, vc.cedolino.raplav.tprlav.desTiporl as desTiporl, vc.qtaAnno as qtaAnno, ");
        buffer.append("vc.voce.numVoce as numVoce, vc.voce.desVoce as desVoce , sum(vc.impImpvox) as impVoce, sum((case when ");
        buffer.append("vc.voce.codColonna = 'T' then ((-1) * vc.impImpvox) when vc.voce.codColonna = 'C' then vc.impImpvox when vc.voce.codColonna = 'F' then ");
        buffer.append("0 end)) as impCompTratt ");

        return buffer.toString();
    }

    private String getOrderByCAVOCI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce");
        return buffer.toString();
    }

    private String getGroupByCAVOCI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, ");
        buffer.append("vc.voce.numVoce, vc.voce.desVoce");
        return buffer.toString();
    }

    private String getWhereCAVOCI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("where vc.cedolino.elab.entecontr.enteaz.pkid = ? ");
        buffer.append(" and gv.tpgrvox.codTpgrvox = 'GRUPPOCONT'");
        buffer.append(" and vc.cedolino.elab.qtaAnnoelab = ? ");
        buffer.append(" and vc.cedolino.codStato = '2' ");
        buffer.append("and vc.voce.pkid = gv.vervoce.voce.pkid ");
        buffer.append("and gv.vervoce.flgEnteaz = ? ");
        buffer.append(" and vc.impImpvox <> 0 ");
        buffer.append("and gv.valgrvox.flgPgiro =  ? ");


        return buffer.toString();
    }

    private String getFromCAVOCI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACVoxced vc join vc.cedolino join vc.cedolino.elab join vc.cedolino.elab.entecontr join vc.cedolino.elab.entecontr.enteaz ");
        buffer.append("join vc.cedolino.raplav join vc.cedolino.raplav.tprlav join vc.voce, GpxDACGrpvox gv join gv.vervoce join gv.vervoce.voce join gv.valgrvox ");

        return buffer.toString();
    }

    private String getSelectCAVOCI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select max(vc.pkid) as pkid, vc.cedolino.raplav.tprlav.desTiporl as desTiporl, vc.qtaAnno as qtaAnno, ");
        buffer.append("vc.voce.numVoce as numVoce, vc.voce.desVoce as desVoce, sum(vc.impImpvox) as impVoce, sum((case when ");
        buffer.append("vc.voce.codColonna = 'T' then ((-1) * vc.impImpvox) when vc.voce.codColonna = 'C' then vc.impImpvox when vc.voce.codColonna = 'F' then ");
        buffer.append("0 end)) as impCompTratt ");

        return buffer.toString();
    }

    private String getOrderByCAPROSPT11() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order by d.desLookup");

        return buffer.toString();
    }

    private String getGroupByCAPROSPT11() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By d.desLookup, d.desValore");

        return buffer.toString();
    }

    private String getWhereCAPROSPT11() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where r.cacurqual.cadip.cariltrim.enteaz.pkid = ?");
        buffer.append(" and r.cacurqual.cadip.cariltrim.qtaAnno = ?  ");
        buffer.append(" and r.cacurqual.cadip.cariltrim.qtaMese = 0");
        buffer.append(" and d.xtcella.xtgruppo.codSistema ='CONTOANNUO'");
        buffer.append(" and d.xtcella.xtgruppo.codGruppo ='VARIE'");
        buffer.append(" and r.cacurqual.codQual=d.desValore");
        buffer.append(" and d.xtcella.codCella = ? ");

        return buffer.toString();
    }


    private String getFromCAPROSPT11() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACXtdominio d, GpxDACCaassenze r");

        return buffer.toString();
    }

    private String getSelectCAPROSPT11() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select d.desLookup as desLookup , d.desValore as desValore ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='01') then r.qtaGgAssenza else 0 end),0)  as F00 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='02') then r.qtaGgAssenza else 0 end),0)  as M04 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='03') then r.qtaGgAssenza else 0 end),0)  as O10 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='04') then r.qtaGgAssenza else 0 end),0)  as PR4 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='05') then r.qtaGgAssenza else 0 end),0)  as PR5 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='06') then r.qtaGgAssenza else 0 end),0)  as PR6 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='10') then r.qtaGgAssenza else 0 end),0)  as PR7 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='07') then r.qtaGgAssenza else 0 end),0)  as SC1 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='08') then r.qtaGgAssenza else 0 end),0)  as SS2 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='09') then r.qtaGgAssenza else 0 end),0)  as Z01");

        return buffer.toString();
    }

    private String getOrderByCAPROSPT12() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By d.desLookup");

        return buffer.toString();
    }

    private String getGroupByCAPROSPT12() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By d.desLookup, d.desValore");

        return buffer.toString();
    }

    private String getWhereCAPROSPT12() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where r.cacurqual.cadip.cariltrim.enteaz.pkid = ?");
        buffer.append(" and  r.cacurqual.cadip.cariltrim.qtaAnno = ? ");
        buffer.append(" and r.cacurqual.cadip.cariltrim.qtaMese=0 ");
        buffer.append(" and");
        buffer.append(" r.codGruppo='12'");
        buffer.append(" and r.cacurqual.cadip.codTipoRapp='TI'");
        buffer.append(" and (");
        buffer.append("(r.cacurqual.cadip.codPersNoRuo is null)");
        buffer.append(" or");
        buffer.append(" (r.cacurqual.cadip.codPersNoRuo not in ('COM','DIS','CONV') )");
        buffer.append(" or");
        buffer.append(" (r.cacurqual.cadip.codPersNoRuo in ('COM','DIS','CONV') and r.cacurqual.cadip.flgEsterno = 0  )");
        buffer.append(" or");
        buffer.append(" (r.cacurqual.cadip.codPersNoRuo in ('COM','DIS','CONV') and r.cacurqual.cadip.flgEsterno = 1 and r.cacurqual.cadip.codcomDisSalAcc = 'N'  )");
        buffer.append(" )");
        buffer.append(" and d.xtcella.xtgruppo.codSistema ='CONTOANNUO'");
        buffer.append(" and d.xtcella.xtgruppo.codGruppo ='VARIE'");
        buffer.append(" and d.xtcella.codCella = ? ");
        buffer.append(" and r.cacurqual.codQual=d.desValore ");

        return buffer.toString();
    }


    private String getFromCAPROSPT12() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACXtdominio d, GpxDACCaretrib r");

        return buffer.toString();
    }

}
