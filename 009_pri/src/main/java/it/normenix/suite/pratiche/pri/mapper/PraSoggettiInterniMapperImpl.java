/*
 * Converts internal-subject records between the persistence form (PraDACSoggettiInterni) and the
 * transfer form (PraDTOSoggettiInterni), field by field, in both directions. Every array and list
 * overload checks for null, sizes its result to the input, and delegates each element to the
 * matching single-object method, so per-record rules live in one place. Conversion to DTO first
 * offers the record to the shared CdtMapper's proxy resolution, and each DTO batch preloads a
 * user-log cache before its loop. Conversion to DAC obtains its target from CdtMapper.lookup, or
 * fills a caller-supplied target, and finishes with resolveCountUpd.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOSoggettiInterni;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACSoggettiInterni;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of the abstract PraSoggettiInterniMapper; each overridden method follows
 * the same null-guard, map, return pattern.
 */
public class PraSoggettiInterniMapperImpl extends PraSoggettiInterniMapper  {

    /**
     * Helper for proxy handling, lookups, user-log conversion and reference resolution, fetched
     * once through MapStruct's Mappers factory and reused by every call on this instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions, toMsgDTOContainer for DTOs and
     * toMsgDacContainer for DACs.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PraDTOSoggettiInterni toDTO(PraDACSoggettiInterni dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The fresh DTO is passed to resolveProxy together with the source, so the helper can
        // supply a replacement object instead of a field-by-field copy.
        PraDTOSoggettiInterni praDTOSoggettiInterni = new PraDTOSoggettiInterni();
        PraDTOSoggettiInterni target = cdtMapper.resolveProxy( praDTOSoggettiInterni, dac );
        // When resolveProxy yields an object, it is returned as is and none of the field copies
        // below run.
        if ( target != null ) {
            return target;
        }

        praDTOSoggettiInterni.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOSoggettiInterni.setCRUD( dac.getCRUD() );
        praDTOSoggettiInterni.setPkid( dac.getPkid() );
        praDTOSoggettiInterni.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through the instance helper, while the references below
        // use the static toCdtDTOPkLite.
        praDTOSoggettiInterni.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOSoggettiInterni.setDataUpd( dac.getDataUpd() );
        praDTOSoggettiInterni.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOSoggettiInterni.setCountUpd( dac.getCountUpd() );
        praDTOSoggettiInterni.setNote( dac.getNote() );
        praDTOSoggettiInterni.setFcdatfi( dac.getFcdatfi() );
        praDTOSoggettiInterni.setFcdatin( dac.getFcdatin() );
        praDTOSoggettiInterni.setPratica( CdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
        praDTOSoggettiInterni.setFccod( CdtMapper.toCdtDTOPkLite( dac.getFccod() ) );
        praDTOSoggettiInterni.setIdFctip( CdtMapper.toCdtDTOPkLite( dac.getIdFctip() ) );
        praDTOSoggettiInterni.setAppPrefix( dac.getAppPrefix() );
        praDTOSoggettiInterni.setSiglaMacrotipo( dac.getSiglaMacrotipo() );
        praDTOSoggettiInterni.setFlgNoConflittoInt( dac.getFlgNoConflittoInt() );
        praDTOSoggettiInterni.setFctip( dac.getFctip() );
        praDTOSoggettiInterni.setIdMotivoCessazione( CdtMapper.toCdtDTOPkLite( dac.getIdMotivoCessazione() ) );

        // Runs after all fields are set, so the helper sees a fully populated DTO.
        CdtMapper.resolveToString( praDTOSoggettiInterni, dac );

        return praDTOSoggettiInterni;
    }

    @Override
    public PraDTOSoggettiInterni[] toDTO(PraDACSoggettiInterni[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The output has the same length as the input, and index i keeps positions aligned; for
        // example three inputs fill slots 0, 1 and 2. A null element maps to null through toDTO's
        // guard.
        PraDTOSoggettiInterni[] praDTOSoggettiInterniTmp = new PraDTOSoggettiInterni[dacs.length];
        // The cache is loaded with the still-empty target and all sources before any element is
        // converted, so every toDTO call in the loop runs after it.
        cdtMapper.loadUserLogCache( praDTOSoggettiInterniTmp, dacs );
        int i = 0;
        for ( PraDACSoggettiInterni praDACSoggettiInterni : dacs ) {
            praDTOSoggettiInterniTmp[i] = toDTO( praDACSoggettiInterni );
            i++;
        }

        return praDTOSoggettiInterniTmp;
    }

    @Override
    public List<PraDTOSoggettiInterni> toDTO(List<PraDACSoggettiInterni> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized to the input size, and elements are appended in iteration order, so
        // output order matches input order.
        List<PraDTOSoggettiInterni> list = new ArrayList<PraDTOSoggettiInterni>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACSoggettiInterni praDACSoggettiInterni : dacs ) {
            list.add( toDTO( praDACSoggettiInterni ) );
        }

        return list;
    }

    @Override
    public List<PraDTOSoggettiInterni> toDTOList(PraDACSoggettiInterni[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array-to-list variant, using the same preload-then-convert order as the other batch
        // methods.
        List<PraDTOSoggettiInterni> list = new ArrayList<PraDTOSoggettiInterni>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACSoggettiInterni praDACSoggettiInterni : dacs ) {
            list.add( toDTO( praDACSoggettiInterni ) );
        }

        return list;
    }

    @Override
    public PraDTOSoggettiInterni[] toDTOArray(List<PraDACSoggettiInterni> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // List-to-array variant; the array length comes from dacs.size(), and a manual index fills
        // it in iteration order.
        PraDTOSoggettiInterni[] praDTOSoggettiInterniTmp = new PraDTOSoggettiInterni[dacs.size()];
        cdtMapper.loadUserLogCache( praDTOSoggettiInterniTmp, dacs );
        int i = 0;
        for ( PraDACSoggettiInterni praDACSoggettiInterni : dacs ) {
            praDTOSoggettiInterniTmp[i] = toDTO( praDACSoggettiInterni );
            i++;
        }

        return praDTOSoggettiInterniTmp;
    }

    @Override
    public PraDACSoggettiInterni toDAC(PraDTOSoggettiInterni dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from the helper rather than a constructor, and is then passed
        // through resolveFakeProxy before any field is written.
        PraDACSoggettiInterni praDACSoggettiInterni = cdtMapper.lookup( dto, PraDACSoggettiInterni.class );
        cdtMapper.resolveFakeProxy( dto, praDACSoggettiInterni );

        praDACSoggettiInterni.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACSoggettiInterni.setPkid( dto.getPkid() );
        praDACSoggettiInterni.setCRUD( dto.getCRUD() );
        praDACSoggettiInterni.setDataIns( dto.getDataIns() );
        praDACSoggettiInterni.setDataUpd( dto.getDataUpd() );
        // User fields hold plain Long ids on the DAC side, so the DTO user-log objects are
        // resolved back to Long.
        praDACSoggettiInterni.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACSoggettiInterni.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACSoggettiInterni.setCountUpd( dto.getCountUpd() );
        // References are resolved into their DAC types: pratica to PraDACPratiche, fccod to
        // UtrDACUtentiruoli, and the two tabellati fields to PraDACTabellati.
        praDACSoggettiInterni.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        praDACSoggettiInterni.setFccod( cdtMapper.resolve( dto.getFccod(), UtrDACUtentiruoli.class ) );
        praDACSoggettiInterni.setIdFctip( cdtMapper.resolve( dto.getIdFctip(), PraDACTabellati.class ) );
        praDACSoggettiInterni.setFctip( dto.getFctip() );
        praDACSoggettiInterni.setFcdatin( dto.getFcdatin() );
        praDACSoggettiInterni.setFcdatfi( dto.getFcdatfi() );
        praDACSoggettiInterni.setNote( dto.getNote() );
        praDACSoggettiInterni.setAppPrefix( dto.getAppPrefix() );
        praDACSoggettiInterni.setSiglaMacrotipo( dto.getSiglaMacrotipo() );
        praDACSoggettiInterni.setIdMotivoCessazione( cdtMapper.resolve( dto.getIdMotivoCessazione(), PraDACTabellati.class ) );
        praDACSoggettiInterni.setFlgNoConflittoInt( dto.getFlgNoConflittoInt() );

        // Called last, after setCountUpd has copied the DTO value, so it acts on the fully
        // populated DAC.
        CdtMapper.resolveCountUpd( dto, praDACSoggettiInterni );

        return praDACSoggettiInterni;
    }

    @Override
    public PraDACSoggettiInterni[] toDAC(PraDTOSoggettiInterni[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DAC batches do not preload any cache; each element goes through toDAC on its own, and a
        // null element yields null.
        PraDACSoggettiInterni[] praDACSoggettiInterniTmp = new PraDACSoggettiInterni[dtos.length];
        int i = 0;
        for ( PraDTOSoggettiInterni praDTOSoggettiInterni : dtos ) {
            praDACSoggettiInterniTmp[i] = toDAC( praDTOSoggettiInterni );
            i++;
        }

        return praDACSoggettiInterniTmp;
    }

    @Override
    public List<PraDACSoggettiInterni> toDAC(List<PraDTOSoggettiInterni> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Output order matches input order, and the capacity equals the input size.
        List<PraDACSoggettiInterni> list = new ArrayList<PraDACSoggettiInterni>( dtos.size() );
        for ( PraDTOSoggettiInterni praDTOSoggettiInterni : dtos ) {
            list.add( toDAC( praDTOSoggettiInterni ) );
        }

        return list;
    }

    @Override
    public List<PraDACSoggettiInterni> toDACList(PraDTOSoggettiInterni[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array-to-list variant of the DAC conversion with the same per-element delegation.
        List<PraDACSoggettiInterni> list = new ArrayList<PraDACSoggettiInterni>( dtos.length );
        for ( PraDTOSoggettiInterni praDTOSoggettiInterni : dtos ) {
            list.add( toDAC( praDTOSoggettiInterni ) );
        }

        return list;
    }

    @Override
    public PraDACSoggettiInterni[] toDACArray(List<PraDTOSoggettiInterni> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // List-to-array variant; the manual index places each converted element at its source
        // position.
        PraDACSoggettiInterni[] praDACSoggettiInterniTmp = new PraDACSoggettiInterni[dtos.size()];
        int i = 0;
        for ( PraDTOSoggettiInterni praDTOSoggettiInterni : dtos ) {
            praDACSoggettiInterniTmp[i] = toDAC( praDTOSoggettiInterni );
            i++;
        }

        return praDACSoggettiInterniTmp;
    }

    @Override
    public PraDACSoggettiInterni copyFieldsFromDtoToDac(PraDTOSoggettiInterni dto, PraDACSoggettiInterni dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Same sequence as toDAC: fake-proxy resolution, then field copies, then resolveCountUpd.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        dac.setFccod( cdtMapper.resolve( dto.getFccod(), UtrDACUtentiruoli.class ) );
        dac.setIdFctip( cdtMapper.resolve( dto.getIdFctip(), PraDACTabellati.class ) );
        dac.setFctip( dto.getFctip() );
        dac.setFcdatin( dto.getFcdatin() );
        dac.setFcdatfi( dto.getFcdatfi() );
        dac.setNote( dto.getNote() );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setSiglaMacrotipo( dto.getSiglaMacrotipo() );
        dac.setIdMotivoCessazione( cdtMapper.resolve( dto.getIdMotivoCessazione(), PraDACTabellati.class ) );
        dac.setFlgNoConflittoInt( dto.getFlgNoConflittoInt() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
