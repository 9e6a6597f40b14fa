/*
 * Converts PraDACImportiTipi objects to PraDTOImportiTipi objects and back, one at a time or as
 * arrays and lists. Each collection method allocates a result of the source's size and hands every
 * element to the matching single-object method, so null handling and per-element results come from
 * there. In the DAC-to-DTO direction, references to other records become whatever the static
 * CdtMapper.toCdtDTOPkLite returns. In the DTO-to-DAC direction they become typed DAC objects
 * through cdtMapper.resolve. Only the DTO-producing collection methods call
 * cdtMapper.loadUserLogCache, once, before their loop.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.dto.PraDTOImportiTipi;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pratiche.PraDACImporti;
import it.saga.pubblici.pratiche.PraDACImportiTipi;
import it.saga.pubblici.pratiche.PraDACOpzioniPag;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Hand-written field-by-field implementation of the abstract PraImportiTipiMapper conversions.
 * toDTO, toDAC and copyFieldsFromDtoToDac each repeat the same field list, so a field added to the
 * record must be added to all three to keep both directions symmetric.
 */
public class PraImportiTipiMapperImpl extends PraImportiTipiMapper {

    /**
     * Helper mapper instances come from MapStruct's factory when this mapper is built. cdtMapper
     * handles proxies, lookups, user ids and references, and msgMessagesMapper converts the
     * message containers in both directions.
     */
    private final it.normenix.suite.cdt.lib.mapper.CdtMapper cdtMapper = Mappers.getMapper( it.normenix.suite.cdt.lib.mapper.CdtMapper.class );
    private final it.normenix.suite.messages.lib.mapper.MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( it.normenix.suite.messages.lib.mapper.MsgMessagesMapper.class );

    @Override
    public PraDTOImportiTipi toDTO(PraDACImportiTipi source) throws WebException {
        // A null record maps to null; the collection methods rely on this to leave a null slot for
        // each null element.
        if ( source == null ) {
            return null;
        }

        PraDTOImportiTipi praDTOImportiTipi = new PraDTOImportiTipi();

        // The fresh DTO and the source go to resolveProxy first. A non-null result is returned as
        // it is and none of the copies below run, so anything added after this point applies only
        // when resolveProxy yields null.
        PraDTOImportiTipi target = cdtMapper.resolveProxy(praDTOImportiTipi, source);
        if(target != null) {
            return target;
        }

        praDTOImportiTipi.setMessages( msgMessagesMapper.toMsgDTOContainer( source.getMessages() ) );
        praDTOImportiTipi.setCRUD( source.getCRUD() );
        praDTOImportiTipi.setPkid( source.getPkid() );
        praDTOImportiTipi.setDataIns( source.getDataIns() );
        // User ids are converted by cdtMapper rather than copied; toDAC turns them back into Long
        // values with resolve.
        praDTOImportiTipi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( source.getIdUtenteIns() ) );
        praDTOImportiTipi.setDataUpd( source.getDataUpd() );
        praDTOImportiTipi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( source.getIdUtenteUpd() ) );
        praDTOImportiTipi.setCountUpd( source.getCountUpd() );
        // References are not mapped in depth, so the DTO never holds a nested PraDTOImportiTipi
        // for aggregazione, even though that reference has the same type as this record.
        praDTOImportiTipi.setPraImporti( it.normenix.suite.cdt.lib.mapper.CdtMapper.toCdtDTOPkLite( source.getPraImporti() ) );
        praDTOImportiTipi.setCausale( it.normenix.suite.cdt.lib.mapper.CdtMapper.toCdtDTOPkLite( source.getCausale() ) );
        praDTOImportiTipi.setTipoVoce( it.normenix.suite.cdt.lib.mapper.CdtMapper.toCdtDTOPkLite( source.getTipoVoce() ) );
        praDTOImportiTipi.setAggregazione( it.normenix.suite.cdt.lib.mapper.CdtMapper.toCdtDTOPkLite( source.getAggregazione() ) );
        praDTOImportiTipi.setPraOpzioniPag( it.normenix.suite.cdt.lib.mapper.CdtMapper.toCdtDTOPkLite( source.getPraOpzioniPag() ) );
        praDTOImportiTipi.setTipone( source.getTipone() );
        praDTOImportiTipi.setNordine( source.getNordine() );
        praDTOImportiTipi.setImpdov( source.getImpdov() );
        praDTOImportiTipi.setImpoblmin( source.getImpoblmin() );
        praDTOImportiTipi.setImpru( source.getImpru() );
        praDTOImportiTipi.setIntleg( source.getIntleg() );
        praDTOImportiTipi.setTipdat( source.getTipdat() );
        praDTOImportiTipi.setFlgRateizzabile( source.getFlgRateizzabile() );
        praDTOImportiTipi.setTipoConfigurazione( source.getTipoConfigurazione() );
        praDTOImportiTipi.setPercOnereIncluso( source.getPercOnereIncluso() );
        praDTOImportiTipi.setTiponeIncluso( source.getTiponeIncluso() );
        praDTOImportiTipi.setTipoTot( source.getTipoTot() );
        praDTOImportiTipi.setApplicazione( source.getApplicazione() );
        praDTOImportiTipi.setCodiceTrasco( source.getCodiceTrasco() );
        praDTOImportiTipi.setDescrizione( source.getDescrizione() );

        // Runs after every field has been set, so it works on the fully populated DTO.
        CdtMapper.resolveToString(praDTOImportiTipi, source);

        return praDTOImportiTipi;
    }

    @Override
    public PraDTOImportiTipi[] toDTO(PraDACImportiTipi[] source) throws WebException {
        if ( source == null ) {
            return null;
        }

        // The output keeps the source's length and order: element i is toDTO of element i. For
        // example, a three-element source with a null in the middle gives [dto, null, dto].
        PraDTOImportiTipi[] praDTOImportiTipiTmp = new PraDTOImportiTipi[source.length];

        // Receives the still-empty result together with the whole source before any element is
        // converted, so it has to stay ahead of the loop.
        cdtMapper.loadUserLogCache(praDTOImportiTipiTmp, source);

        int i = 0;
        for ( PraDACImportiTipi praDACImportiTipi : source ) {
            praDTOImportiTipiTmp[i] = toDTO( praDACImportiTipi );

            i++;
        }

        return praDTOImportiTipiTmp;
    }

    @Override
    public List<PraDTOImportiTipi> toDTO(List<PraDACImportiTipi> source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Presized to the source; elements are appended in iteration order, and null elements add
        // null entries.
        List<PraDTOImportiTipi> list = new ArrayList<PraDTOImportiTipi>(source.size());

        // Same one-time call before conversion as in the array version.
        cdtMapper.loadUserLogCache(list, source);

        for ( PraDACImportiTipi praDACImportiTipi : source ) {
            list.add( toDTO( praDACImportiTipi ) );
        }

        return list;
    }

    @Override
    public List<PraDTOImportiTipi> toDTOList(PraDACImportiTipi[] source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Array in, list out: same length and order as the source.
        List<PraDTOImportiTipi> list = new ArrayList<PraDTOImportiTipi>( source.length );

        // Must stay before the loop, as in the other DTO-producing collection methods.
        cdtMapper.loadUserLogCache(list, source);

        for ( PraDACImportiTipi praDACImportiTipi : source ) {
            list.add( toDTO( praDACImportiTipi ) );
        }

        return list;
    }

    @Override
    public PraDTOImportiTipi[] toDTOArray(List<PraDACImportiTipi> source) throws WebException {
        if ( source == null ) {
            return null;
        }

        // List in, array out; the index i tracks the list's iteration order.
        PraDTOImportiTipi[] praDTOImportiTipiTmp = new PraDTOImportiTipi[source.size()];

        // Called once with the empty array and the whole list before any toDTO call.
        cdtMapper.loadUserLogCache(praDTOImportiTipiTmp, source);

        int i = 0;
        for ( PraDACImportiTipi praDACImportiTipi : source ) {
            praDTOImportiTipiTmp[i] = toDTO( praDACImportiTipi );

            i++;
        }

        return praDTOImportiTipiTmp;
    }

    @Override
    public PraDACImportiTipi toDAC(PraDTOImportiTipi source) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Starts from the DAC that cdtMapper.lookup returns for this DTO, not from a new object.
        // resolveFakeProxy then acts on the pair before the copies below overwrite the listed
        // fields.
        PraDACImportiTipi praDACImportiTipi = cdtMapper.lookup(source, PraDACImportiTipi.class);
        cdtMapper.resolveFakeProxy(source, praDACImportiTipi);

        praDACImportiTipi.setMessages( msgMessagesMapper.toMsgDacContainer( source.getMessages() ) );
        praDACImportiTipi.setPkid( source.getPkid() );
        praDACImportiTipi.setCRUD( source.getCRUD() );
        praDACImportiTipi.setDataIns( source.getDataIns() );
        praDACImportiTipi.setDataUpd( source.getDataUpd() );
        // User ids travel as user-log DTOs and come back here as plain Long values.
        praDACImportiTipi.setIdUtenteIns( cdtMapper.resolve( source.getIdUtenteIns(), Long.class ) );
        praDACImportiTipi.setIdUtenteUpd( cdtMapper.resolve( source.getIdUtenteUpd(), Long.class ) );
        praDACImportiTipi.setCountUpd( source.getCountUpd() );
        // Each reference DTO is resolved to its own DAC type. aggregazione resolves to
        // PraDACImportiTipi, the same type being built here.
        praDACImportiTipi.setPraImporti( cdtMapper.resolve( source.getPraImporti(), PraDACImporti.class ) );
        praDACImportiTipi.setCausale( cdtMapper.resolve( source.getCausale(), PagDACCausali.class ) );
        praDACImportiTipi.setTipoVoce( cdtMapper.resolve( source.getTipoVoce(), PagDACTipoVoci.class ) );
        praDACImportiTipi.setAggregazione( cdtMapper.resolve( source.getAggregazione(), PraDACImportiTipi.class ) );
        praDACImportiTipi.setPraOpzioniPag( cdtMapper.resolve( source.getPraOpzioniPag(), PraDACOpzioniPag.class ) );
        praDACImportiTipi.setTipone( source.getTipone() );
        praDACImportiTipi.setNordine( source.getNordine() );
        praDACImportiTipi.setImpdov( source.getImpdov() );
        praDACImportiTipi.setImpoblmin( source.getImpoblmin() );
        praDACImportiTipi.setImpru( source.getImpru() );
        praDACImportiTipi.setIntleg( source.getIntleg() );
        praDACImportiTipi.setTipdat( source.getTipdat() );
        praDACImportiTipi.setFlgRateizzabile( source.getFlgRateizzabile() );
        praDACImportiTipi.setTipoConfigurazione( source.getTipoConfigurazione() );
        praDACImportiTipi.setPercOnereIncluso( source.getPercOnereIncluso() );
        praDACImportiTipi.setTiponeIncluso( source.getTiponeIncluso() );
        praDACImportiTipi.setTipoTot( source.getTipoTot() );
        praDACImportiTipi.setApplicazione( source.getApplicazione() );
        praDACImportiTipi.setCodiceTrasco( source.getCodiceTrasco() );
        praDACImportiTipi.setDescrizione( source.getDescrizione() );

        // Runs last, after countUpd has been copied verbatim, so any value it sets is not
        // overwritten.
        CdtMapper.resolveCountUpd(source, praDACImportiTipi);

        return praDACImportiTipi;
    }

    @Override
    public PraDACImportiTipi[] toDAC(PraDTOImportiTipi[] source) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Unlike the DTO-producing collection methods, the DAC-producing ones make no
        // loadUserLogCache call before converting.
        PraDACImportiTipi[] praDACImportiTipiTmp = new PraDACImportiTipi[source.length];

        int i = 0;
        for ( PraDTOImportiTipi praDTOImportiTipi : source ) {
            praDACImportiTipiTmp[i] = toDAC( praDTOImportiTipi );

            i++;
        }

        return praDACImportiTipiTmp;
    }

    @Override
    public List<PraDACImportiTipi> toDAC(List<PraDTOImportiTipi> source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Presized to the source. Each element goes through toDAC, so null elements become null
        // entries.
        List<PraDACImportiTipi> list = new ArrayList<PraDACImportiTipi>(source.size());

        for ( PraDTOImportiTipi praDTOImportiTipi : source ) {
            list.add( toDAC( praDTOImportiTipi ) );
        }

        return list;
    }

    @Override
    public List<PraDACImportiTipi> toDACList(PraDTOImportiTipi[] source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Array in, list out, with order and length preserved.
        List<PraDACImportiTipi> list = new ArrayList<PraDACImportiTipi>( source.length );

        for ( PraDTOImportiTipi praDTOImportiTipi : source ) {
            list.add( toDAC( praDTOImportiTipi ) );
        }

        return list;
    }

    @Override
    public PraDACImportiTipi[] toDACArray(List<PraDTOImportiTipi> source) throws WebException {
        if ( source == null ) {
            return null;
        }

        // List in, array out; slot i gets toDAC of the i-th list element.
        PraDACImportiTipi[] praDACImportiTipiTmp = new PraDACImportiTipi[source.size()];

        int i = 0;
        for ( PraDTOImportiTipi praDTOImportiTipi : source ) {
            praDACImportiTipiTmp[i] = toDAC( praDTOImportiTipi );

            i++;
        }

        return praDACImportiTipiTmp;
    }

    /**
     * Performs the same copies as toDAC, but into a DAC supplied by the caller rather than one
     * from lookup. The target is changed in place, and that same instance is returned.
     */
    @Override
    public PraDACImportiTipi copyFieldsFromDtoToDac(PraDTOImportiTipi source, PraDACImportiTipi target) throws WebException {
        // With a null source, the target is left untouched and null is returned, not the target.
        if ( source == null ) {
            return null;
        }

        // Called before the copies, in the same position it has in toDAC.
        cdtMapper.resolveFakeProxy(source, target);

        target.setMessages( msgMessagesMapper.toMsgDacContainer( source.getMessages() ) );
        target.setPkid( source.getPkid() );
        target.setCRUD( source.getCRUD() );
        target.setDataIns( source.getDataIns() );
        target.setDataUpd( source.getDataUpd() );
        target.setIdUtenteIns( cdtMapper.resolve( source.getIdUtenteIns(), Long.class ) );
        target.setIdUtenteUpd( cdtMapper.resolve( source.getIdUtenteUpd(), Long.class ) );
        target.setCountUpd( source.getCountUpd() );
        target.setPraImporti( cdtMapper.resolve( source.getPraImporti(), PraDACImporti.class ) );
        target.setCausale( cdtMapper.resolve( source.getCausale(), PagDACCausali.class ) );
        target.setTipoVoce( cdtMapper.resolve( source.getTipoVoce(), PagDACTipoVoci.class ) );
        target.setAggregazione( cdtMapper.resolve( source.getAggregazione(), PraDACImportiTipi.class ) );
        target.setPraOpzioniPag( cdtMapper.resolve( source.getPraOpzioniPag(), PraDACOpzioniPag.class ) );
        target.setTipone( source.getTipone() );
        target.setNordine( source.getNordine() );
        target.setImpdov( source.getImpdov() );
        target.setImpoblmin( source.getImpoblmin() );
        target.setImpru( source.getImpru() );
        target.setIntleg( source.getIntleg() );
        target.setTipdat( source.getTipdat() );
        target.setFlgRateizzabile( source.getFlgRateizzabile() );
        target.setTipoConfigurazione( source.getTipoConfigurazione() );
        target.setPercOnereIncluso( source.getPercOnereIncluso() );
        target.setTiponeIncluso( source.getTiponeIncluso() );
        target.setTipoTot( source.getTipoTot() );
        target.setApplicazione( source.getApplicazione() );
        target.setCodiceTrasco( source.getCodiceTrasco() );
        target.setDescrizione( source.getDescrizione() );

        // Again runs after the verbatim countUpd copy, so its result wins.
        CdtMapper.resolveCountUpd(source, target);

        return target;
    }
}
