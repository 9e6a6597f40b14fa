/*
 * Converts pratiche between PraDACPratiche data-access objects and PraDTOPratiche transfer
 * objects, one at a time or as arrays and lists. When converting to DTOs, each collection method
 * first calls cdtMapper.loadUserLogCache on the whole input. It then passes every element through
 * the single-item toDTO, which turns user ids into user-log DTOs and reduces linked entities to
 * lite references. For DTO-to-DAC, toDAC gets its target from cdtMapper.lookup, while
 * copyFieldsFromDtoToDac fills an instance the caller supplies; both copy the same field set and
 * end with CdtMapper.resolveCountUpd. A null input to any method returns null.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.saga.library.repository.meta.RepDACMeta;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete subclass that supplies the conversions declared by PraPraticheMapper and reuses
 * getEleDocProtocolloMapper from it for the one field that only exists on the DTO side.
 */
public class PraPraticheMapperImpl extends PraPraticheMapper {

    /**
     * Obtained once per mapper instance through MapStruct's Mappers.getMapper and shared by every
     * call; handles lookups, proxies, references and user-log conversion.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    /**
     * Converts the messages container in both directions: toMsgDacContainer for DTO to DAC and
     * toMsgDTOContainer for DAC to DTO.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PraDTOPratiche[] toDTO(PraDACPratiche[] pratiche ) throws WebException {
        // A null array gives null, not an empty array; an empty array gives a zero-length result,
        // and the cache call still runs.
        if ( pratiche == null ) {
            return null;
        }

        PraDTOPratiche[] tmp = new PraDTOPratiche[ pratiche.length ];
        // The cache is loaded before any element is converted, with the still-empty target and the
        // full source. With 3 pratiche, tmp has length 3 and holds only nulls at this point.
        cdtMapper.loadUserLogCache(tmp, pratiche);
        int i = 0;
        // i keeps tmp aligned with the source order; a null element becomes a null slot, because
        // the single-item toDTO returns null for it.
        for ( PraDACPratiche praDACPratiche : pratiche ) {
            tmp[i] = toDTO( praDACPratiche );
            i++;
        }

        return tmp;
    }

    @Override
    public List<PraDTOPratiche> toDTO(List<PraDACPratiche> pratiche) throws WebException {
        if ( pratiche == null ) {
            return null;
        }

        // The list is presized to the source size and keeps the source order; the cache is loaded
        // before the loop, as in the array variant.
        List<PraDTOPratiche> list = new ArrayList<PraDTOPratiche>( pratiche.size() );
        cdtMapper.loadUserLogCache(list, pratiche);
        for ( PraDACPratiche pratica : pratiche ) {
            list.add( toDTO( pratica ) );
        }

        return list;
    }

    @Override
    public List<PraDTOPratiche> toDTOList(PraDACPratiche[] pratiche ) throws WebException {
        if ( pratiche == null ) {
            return null;
        }

        // Array-to-list variant: the capacity comes from the array length, and null elements are
        // added as null entries.
        List<PraDTOPratiche> list = new ArrayList<PraDTOPratiche>( pratiche.length );
        cdtMapper.loadUserLogCache(list, pratiche);
        for ( PraDACPratiche pratica : pratiche ) {
            list.add( toDTO( pratica ) );
        }

        return list;
    }

    @Override
    public PraDTOPratiche[] toDTOArray(List<PraDACPratiche> pratiche) throws WebException {
        if ( pratiche == null ) {
            return null;
        }

        // List-to-array variant: the array is sized from pratiche.size() before the cache load, so
        // every index filled by the loop is within bounds.
        PraDTOPratiche[] tmp = new PraDTOPratiche[ pratiche.size() ];
        cdtMapper.loadUserLogCache(tmp, pratiche);
        int i = 0;
        for ( PraDACPratiche praDACPratiche : pratiche ) {
            tmp[i] = toDTO( praDACPratiche );
            i++;
        }

        return tmp;
    }

    @Override
    public PraDACPratiche toDAC(PraDTOPratiche dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is taken from cdtMapper.lookup and cast, not constructed here, so the setters
        // below depend on lookup returning a non-null PraDACPratiche for this dto.
        PraDACPratiche praDACPratiche = (PraDACPratiche) cdtMapper.lookup(dto, PraDACPratiche.class);
        // Proxy handling runs before any field is copied, so the explicit setters below are
        // applied afterwards.
        cdtMapper.resolveFakeProxy(dto, praDACPratiche);

        praDACPratiche.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
        praDACPratiche.setPkid( dto.getPkid() );
        praDACPratiche.setCRUD( dto.getCRUD() );
        praDACPratiche.setDataIns( dto.getDataIns() );
        praDACPratiche.setDataUpd( dto.getDataUpd() );
        // DTO user fields are turned back into Long ids through cdtMapper.resolve; toDTO does the
        // reverse with toCdtDTOUserLog.
        praDACPratiche.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        praDACPratiche.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        praDACPratiche.setCountUpd( dto.getCountUpd() );
        praDACPratiche.setIdAoo( dto.getIdAoo() );
        praDACPratiche.setAnno( dto.getAnno() );
        praDACPratiche.setOggetto( dto.getOggetto() );
        praDACPratiche.setDataApertura( dto.getDataApertura() );
        praDACPratiche.setDataChiusura( dto.getDataChiusura() );
        // Linked entities are resolved into full DAC types from their DTO references; toDTO
        // reduces the same fields to lite references.
        praDACPratiche.setProcedimento( cdtMapper.resolve(dto.getProcedimento(), PraDACProcedimenti.class) );
        praDACPratiche.setWkfClassName( dto.getWkfClassName() );
        praDACPratiche.setIdWkfInstance( dto.getIdWkfInstance() );
        praDACPratiche.setUfficioResp( cdtMapper.resolve(dto.getUfficioResp(), OrgDACOrganigramma.class) );
        praDACPratiche.setUtenteResp( cdtMapper.resolve(dto.getUtenteResp(), UtrDACUtentiruoli.class) );
        praDACPratiche.setTipoScadenza( dto.getTipoScadenza() );
        praDACPratiche.setDurataMax( dto.getDurataMax() );
        praDACPratiche.setDurataPreavviso( dto.getDurataPreavviso() );
        praDACPratiche.setDataScadenza( dto.getDataScadenza() );
        praDACPratiche.setDataAvviso( dto.getDataAvviso() );
        praDACPratiche.setNote( dto.getNote() );
        praDACPratiche.setDurata( dto.getDurata() );
        praDACPratiche.setDataRichiesta( dto.getDataRichiesta() );
        praDACPratiche.setAnagrafeUnica( cdtMapper.resolve(dto.getAnagrafeUnica(), An1DACAnagrafeUnica.class) );
        praDACPratiche.setRecapito( cdtMapper.resolve(dto.getRecapito(), An1DACRecapiti.class) );
        praDACPratiche.setUfficioRichiesta( cdtMapper.resolve(dto.getUfficioRichiesta(), OrgDACOrganigramma.class) );
        praDACPratiche.setStato( dto.getStato() );
        praDACPratiche.setProtocollo( cdtMapper.resolve(dto.getProtocollo(), ProDACProtocollo.class) );
        praDACPratiche.setFlgBloccato( dto.getFlgBloccato() );
        praDACPratiche.setNumero( dto.getNumero() );
        praDACPratiche.setProtocolloPrec( cdtMapper.resolve(dto.getProtocolloPrec(), ProDACProtocollo.class) );
        praDACPratiche.setApplicazione( dto.getApplicazione() );
        praDACPratiche.setCodiceTrasco( dto.getCodiceTrasco() );
        praDACPratiche.setDataCompletezzaFormale( dto.getDataCompletezzaFormale() );
        praDACPratiche.setNprat( dto.getNprat() );
        praDACPratiche.setPraest( dto.getPraest() );
        praDACPratiche.setComuneIstat( dto.getComuneIstat() );
        praDACPratiche.setVersione( dto.getVersione() );
        praDACPratiche.setCodpra( dto.getCodpra() );
        praDACPratiche.setFlgReadonly( dto.getFlgReadonly() );
        praDACPratiche.setAreacom( dto.getAreacom() );
        praDACPratiche.setTipope( dto.getTipope() );
        praDACPratiche.setSitcon( dto.getSitcon() );
        praDACPratiche.setProven( dto.getProven() );
        praDACPratiche.setTipratDet( dto.getTipratDet() );
        praDACPratiche.setFlgProcedimentoComplesso( dto.getFlgProcedimentoComplesso() );
        praDACPratiche.setMasterId( dto.getMasterId() );
        praDACPratiche.setChiusuraAuto( dto.getChiusuraAuto() );
        praDACPratiche.setNumProtRich( dto.getNumProtRich() );
        praDACPratiche.setDataProtRich( dto.getDataProtRich() );
        praDACPratiche.setMeta( cdtMapper.resolve(dto.getMeta(), RepDACMeta.class) );
        // The two skip flags are read with is-getters on the DTO side, and the same holds in
        // toDTO.
        praDACPratiche.setSkipUpdateFlat( dto.isSkipUpdateFlat() );
        praDACPratiche.setSkipStartWkf( dto.isSkipStartWkf() );

        // Runs only after every field, countUpd included, has been copied, so it sees the finished
        // DAC and the source DTO.
        CdtMapper.resolveCountUpd(dto, praDACPratiche);

        return praDACPratiche;
    }

    @Override
    public PraDACPratiche[] toDAC(PraDTOPratiche[] pratiches) throws WebException {
        if ( pratiches == null ) {
            return null;
        }

        PraDACPratiche[] tmp = new PraDACPratiche[ pratiches.length ];
        int i = 0;
        for ( PraDTOPratiche praDTOPratiche : pratiches ) {
            // A null DTO element becomes a null slot at the same index.
            tmp[i] = toDAC( praDTOPratiche );
            i++;
        }

        return tmp;
    }

    @Override
    public List<PraDACPratiche> toDAC(List<PraDTOPratiche> pratiche) throws WebException {
        if ( pratiche == null ) {
            return null;
        }

        List<PraDACPratiche> list = new ArrayList<PraDACPratiche>( pratiche.size() );
        // Keeps the input order; null elements are added as null entries.
        for ( PraDTOPratiche pratica : pratiche ) {
            list.add( toDAC( pratica ) );
        }

        return list;
    }

    @Override
    public List<PraDACPratiche> toDACList(PraDTOPratiche[] pratiche ) throws WebException {
        if ( pratiche == null ) {
            return null;
        }

        // The capacity comes from the array length; each element is converted separately through
        // toDAC.
        List<PraDACPratiche> list = new ArrayList<PraDACPratiche>( pratiche.length );
        for ( PraDTOPratiche pratica : pratiche ) {
            list.add( toDAC( pratica ) );
        }

        return list;
    }

    @Override
    public PraDACPratiche[] toDACArray( List<PraDTOPratiche> pratiche ) throws WebException {
        if ( pratiche == null ) {
            return null;
        }

        // The array is sized from the list before the loop; i follows the iteration order of the
        // list.
        PraDACPratiche[] tmp = new PraDACPratiche[ pratiche.size() ];
        int i = 0;
        for ( PraDTOPratiche praDTOPratiche : pratiche ) {
            tmp[i] = toDAC( praDTOPratiche );
            i++;
        }

        return tmp;
    }

    @Override
    public PraDACPratiche copyFieldsFromDtoToDac(PraDTOPratiche dto, PraDACPratiche pratica) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Same order as toDAC: proxy resolution first, then field copies. The field list below
        // mirrors toDAC, so a field added to one must be added to the other.
        cdtMapper.resolveFakeProxy(dto, pratica);

        pratica.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
        pratica.setPkid( dto.getPkid() );
        pratica.setCRUD( dto.getCRUD() );
        pratica.setDataIns( dto.getDataIns() );
        pratica.setDataUpd( dto.getDataUpd() );
        // User ids are resolved to Long, in the same way as in toDAC.
        pratica.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        pratica.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        pratica.setCountUpd( dto.getCountUpd() );
        pratica.setIdAoo( dto.getIdAoo() );
        pratica.setAnno( dto.getAnno() );
        pratica.setOggetto( dto.getOggetto() );
        pratica.setDataApertura( dto.getDataApertura() );
        pratica.setDataChiusura( dto.getDataChiusura() );
        pratica.setProcedimento( cdtMapper.resolve(dto.getProcedimento(), PraDACProcedimenti.class) );
        pratica.setWkfClassName( dto.getWkfClassName() );
        pratica.setIdWkfInstance( dto.getIdWkfInstance() );
        pratica.setUfficioResp( cdtMapper.resolve(dto.getUfficioResp(), OrgDACOrganigramma.class) );
        pratica.setUtenteResp( cdtMapper.resolve(dto.getUtenteResp(), UtrDACUtentiruoli.class) );
        pratica.setTipoScadenza( dto.getTipoScadenza() );
        pratica.setDurataMax( dto.getDurataMax() );
        pratica.setDurataPreavviso( dto.getDurataPreavviso() );
        pratica.setDataScadenza( dto.getDataScadenza() );
        pratica.setDataAvviso( dto.getDataAvviso() );
        pratica.setNote( dto.getNote() );
        pratica.setDurata( dto.getDurata() );
        pratica.setDataRichiesta( dto.getDataRichiesta() );
        pratica.setAnagrafeUnica( cdtMapper.resolve(dto.getAnagrafeUnica(), An1DACAnagrafeUnica.class) );
        pratica.setRecapito( cdtMapper.resolve(dto.getRecapito(), An1DACRecapiti.class) );
        pratica.setUfficioRichiesta( cdtMapper.resolve(dto.getUfficioRichiesta(), OrgDACOrganigramma.class) );
        pratica.setStato( dto.getStato() );
        pratica.setProtocollo( cdtMapper.resolve(dto.getProtocollo(), ProDACProtocollo.class) );
        pratica.setFlgBloccato( dto.getFlgBloccato() );
        pratica.setNumero( dto.getNumero() );
        pratica.setProtocolloPrec( cdtMapper.resolve(dto.getProtocolloPrec(), ProDACProtocollo.class) );
        pratica.setApplicazione( dto.getApplicazione() );
        pratica.setCodiceTrasco( dto.getCodiceTrasco() );
        pratica.setDataCompletezzaFormale( dto.getDataCompletezzaFormale() );
        pratica.setNprat( dto.getNprat() );
        pratica.setPraest( dto.getPraest() );
        pratica.setComuneIstat( dto.getComuneIstat() );
        pratica.setVersione( dto.getVersione() );
        pratica.setCodpra( dto.getCodpra() );
        pratica.setFlgReadonly( dto.getFlgReadonly() );
        pratica.setAreacom( dto.getAreacom() );
        pratica.setTipope( dto.getTipope() );
        pratica.setSitcon( dto.getSitcon() );
        pratica.setProven( dto.getProven() );
        pratica.setTipratDet( dto.getTipratDet() );
        pratica.setFlgProcedimentoComplesso( dto.getFlgProcedimentoComplesso() );
        pratica.setMasterId( dto.getMasterId() );
        pratica.setChiusuraAuto( dto.getChiusuraAuto() );
        pratica.setNumProtRich( dto.getNumProtRich() );
        pratica.setDataProtRich( dto.getDataProtRich() );
        // meta is resolved to RepDACMeta through cdtMapper.resolve, as in toDAC.
        pratica.setMeta( cdtMapper.resolve(dto.getMeta(), RepDACMeta.class) );
        pratica.setSkipUpdateFlat( dto.isSkipUpdateFlat() );
        pratica.setSkipStartWkf( dto.isSkipStartWkf() );

        // Final step after all copies, matching toDAC; the object returned is the same pratica
        // that was passed in.
        CdtMapper.resolveCountUpd(dto, pratica);

        return pratica;
    }

    @Override
    public PraDTOPratiche toDTO(PraDACPratiche pratica) throws WebException {
        if ( pratica == null ) {
            return null;
        }

        // A fresh DTO is offered to resolveProxy. If it returns a non-null target, that target is
        // returned as-is and none of the fields below are copied.
        PraDTOPratiche praDTOPratiche = new PraDTOPratiche();
        PraDTOPratiche target = cdtMapper.resolveProxy(praDTOPratiche, pratica);
        if ( target != null ) {
            return target;
        }

        // From here on, the DTO is built field by field from the DAC.
        praDTOPratiche.setMessages( msgMessagesMapper.toMsgDTOContainer(pratica.getMessages()) );
        praDTOPratiche.setCRUD( pratica.getCRUD() );
        praDTOPratiche.setPkid( pratica.getPkid() );
        praDTOPratiche.setDataIns( pratica.getDataIns() );
        // User ids become user-log DTOs. The collection methods load the user-log cache before
        // they call this method.
        praDTOPratiche.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(pratica.getIdUtenteIns()) );
        praDTOPratiche.setDataUpd( pratica.getDataUpd() );
        praDTOPratiche.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(pratica.getIdUtenteUpd()) );
        praDTOPratiche.setCountUpd( pratica.getCountUpd() );
        praDTOPratiche.setMasterId( pratica.getMasterId() );
        praDTOPratiche.setIdAoo( pratica.getIdAoo() );
        praDTOPratiche.setAnno( pratica.getAnno() );
        praDTOPratiche.setNumero( pratica.getNumero() );
        praDTOPratiche.setOggetto( pratica.getOggetto() );
        // Linked entities become lite references: the two organisational-unit fields use
        // toCdtDTOStaticIdLite, and the others use toCdtDTOPkLite.
        praDTOPratiche.setAnagrafeUnica( CdtMapper.toCdtDTOPkLite(pratica.getAnagrafeUnica()) );
        praDTOPratiche.setRecapito( CdtMapper.toCdtDTOPkLite(pratica.getRecapito()) );
        praDTOPratiche.setUfficioRichiesta( CdtMapper.toCdtDTOStaticIdLite(pratica.getUfficioRichiesta()) );
        praDTOPratiche.setProcedimento( CdtMapper.toCdtDTOPkLite(pratica.getProcedimento()) );
        praDTOPratiche.setWkfClassName( pratica.getWkfClassName() );
        praDTOPratiche.setIdWkfInstance( pratica.getIdWkfInstance() );
        praDTOPratiche.setUfficioResp( CdtMapper.toCdtDTOStaticIdLite(pratica.getUfficioResp()) );
        praDTOPratiche.setUtenteResp( CdtMapper.toCdtDTOPkLite(pratica.getUtenteResp()) );
        praDTOPratiche.setTipoScadenza( pratica.getTipoScadenza() );
        praDTOPratiche.setDurataMax( pratica.getDurataMax() );
        praDTOPratiche.setDurataPreavviso( pratica.getDurataPreavviso() );
        praDTOPratiche.setDataScadenza( pratica.getDataScadenza() );
        praDTOPratiche.setDataAvviso( pratica.getDataAvviso() );
        praDTOPratiche.setStato( pratica.getStato() );
        praDTOPratiche.setDataRichiesta( pratica.getDataRichiesta() );
        praDTOPratiche.setDataApertura( pratica.getDataApertura() );
        praDTOPratiche.setDataChiusura( pratica.getDataChiusura() );
        praDTOPratiche.setDurata( pratica.getDurata() );
        praDTOPratiche.setNote( pratica.getNote() );
        praDTOPratiche.setProtocollo( CdtMapper.toCdtDTOPkLite(pratica.getProtocollo()) );
        praDTOPratiche.setProtocolloPrec( CdtMapper.toCdtDTOPkLite(pratica.getProtocolloPrec()) );
        praDTOPratiche.setNumProtRich( pratica.getNumProtRich() );
        praDTOPratiche.setDataProtRich( pratica.getDataProtRich() );
        // Read with isChiusuraAuto here, while the reverse direction sets it from the DTO's
        // getChiusuraAuto.
        praDTOPratiche.setChiusuraAuto( pratica.isChiusuraAuto() );
        praDTOPratiche.setFlgBloccato( pratica.getFlgBloccato() );
        praDTOPratiche.setMeta( CdtMapper.toCdtDTOPkLite(pratica.getMeta()) );
        praDTOPratiche.setApplicazione( pratica.getApplicazione() );
        praDTOPratiche.setCodiceTrasco( pratica.getCodiceTrasco() );
        praDTOPratiche.setDataCompletezzaFormale( pratica.getDataCompletezzaFormale() );
        praDTOPratiche.setFlgProcedimentoComplesso( pratica.getFlgProcedimentoComplesso() );
        praDTOPratiche.setComuneIstat( pratica.getComuneIstat() );
        praDTOPratiche.setNprat( pratica.getNprat() );
        praDTOPratiche.setPraest( pratica.getPraest() );
        praDTOPratiche.setCodpra( pratica.getCodpra() );
        praDTOPratiche.setSitcon( pratica.getSitcon() );
        praDTOPratiche.setTipope( pratica.getTipope() );
        praDTOPratiche.setProven( pratica.getProven() );
        praDTOPratiche.setTipratDet( pratica.getTipratDet() );
        praDTOPratiche.setVersione( pratica.getVersione() );
        praDTOPratiche.setFlgReadonly( pratica.getFlgReadonly() );
        praDTOPratiche.setAreacom( pratica.getAreacom() );
        praDTOPratiche.setSkipUpdateFlat( pratica.isSkipUpdateFlat() );
        praDTOPratiche.setSkipStartWkf( pratica.isSkipStartWkf() );
        // eleDocProtocollo comes from the inherited helper. It is set only in this direction;
        // toDAC and copyFieldsFromDtoToDac do not copy it back.
        praDTOPratiche.setEleDocProtocollo( getEleDocProtocolloMapper(pratica) );

        // Called last, once every field of the DTO is populated.
        CdtMapper.resolveToString(praDTOPratiche, pratica);

        return praDTOPratiche;
    }

}
