/*
 * Implements KrnCalcdatoMapper with explicit field copies in both directions, built on the two
 * single-object methods toDTO and toDAC. Every array and list method returns null for null input
 * and otherwise loops over the single-object method. Sizes and order are therefore kept, and a
 * null element yields a null slot. Only the DAC-to-DTO batch methods pass the whole batch to
 * loadUserLogCache before converting. toDAC fills the object returned by cdtMapper.lookup, while
 * copyFieldsFromDtoToDac fills the one the caller supplies.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCalcdato;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCalcdato;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuery;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACCalcdato and KrnDTOCalcdato; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnCalcdatoMapperImpl extends KrnCalcdatoMapper {

    /**
     * Both helpers are obtained through MapStruct's Mappers.getMapper when this mapper is
     * constructed, and every conversion below shares them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null source gives null. The empty DTO is built first so that resolveProxy can see it
     * alongside the source. A non-null result from resolveProxy is returned as is, and every field
     * copy and resolveToString are skipped.
     */
    @Override
    public KrnDTOCalcdato toDTO(KrnDACCalcdato dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOCalcdato krnDTOCalcdato = new KrnDTOCalcdato();

        KrnDTOCalcdato target = (KrnDTOCalcdato) cdtMapper.resolveProxy( krnDTOCalcdato, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOCalcdato.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOCalcdato.setCRUD( dac.getCRUD() );
        krnDTOCalcdato.setPkid( dac.getPkid() );
        krnDTOCalcdato.setDataIns( dac.getDataIns() );
        krnDTOCalcdato.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOCalcdato.setDataUpd( dac.getDataUpd() );
        krnDTOCalcdato.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOCalcdato.setCountUpd( dac.getCountUpd() );
        // References are flattened with the static toCdtDTOPkLite, and toDAC rebuilds them through
        // cdtMapper.resolve with an explicit DAC class.
        krnDTOCalcdato.setStddati( CdtMapper.toCdtDTOPkLite( dac.getStddati() ) );
        krnDTOCalcdato.setDtaInizio( dac.getDtaInizio() );
        krnDTOCalcdato.setDtaFine( dac.getDtaFine() );
        krnDTOCalcdato.setCalcolo( CdtMapper.toCdtDTOPkLite( dac.getCalcolo() ) );

        // Runs only after every field is set, so it works on the fully populated DTO.
        CdtMapper.resolveToString( krnDTOCalcdato, dac );

        return krnDTOCalcdato;
    }

    /**
     * Example: three sources with the middle one null give a length-three array whose middle slot
     * is null, because toDTO(null) returns null. An empty array gives an empty array, not null.
     */
    @Override
    public KrnDTOCalcdato[] toDTO(KrnDACCalcdato[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOCalcdato[] krnDTOCalcdatoTmp = new KrnDTOCalcdato[dacs.length];
        // Called once, with the still-empty result and all sources, before any element is
        // converted. Converting elements one by one through toDTO skips this call.
        cdtMapper.loadUserLogCache( krnDTOCalcdatoTmp, dacs );

        int i = 0;
        for ( KrnDACCalcdato krnDACCalcdato : dacs ) {
            krnDTOCalcdatoTmp[i] = toDTO( krnDACCalcdato );
            i++;
        }

        return krnDTOCalcdatoTmp;
    }

    /**
     * Same steps as the array overload, into an ArrayList presized to dacs.size().
     */
    @Override
    public List<KrnDTOCalcdato> toDTO(List<KrnDACCalcdato> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOCalcdato> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACCalcdato krnDACCalcdato : dacs ) {
            list.add( toDTO( krnDACCalcdato ) );
        }

        return list;
    }

    /**
     * Array in, list out; it still makes the single loadUserLogCache call before the loop.
     */
    @Override
    public List<KrnDTOCalcdato> toDTOList(KrnDACCalcdato[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOCalcdato> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACCalcdato krnDACCalcdato : dacs ) {
            list.add( toDTO( krnDACCalcdato ) );
        }

        return list;
    }

    /**
     * List in, array out; the counter i puts each result at its source's position.
     */
    @Override
    public KrnDTOCalcdato[] toDTOArray(List<KrnDACCalcdato> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOCalcdato[] krnDTOCalcdatoTmp = new KrnDTOCalcdato[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOCalcdatoTmp, dacs );

        int i = 0;
        for ( KrnDACCalcdato krnDACCalcdato : dacs ) {
            krnDTOCalcdatoTmp[i] = toDTO( krnDACCalcdato );
            i++;
        }

        return krnDTOCalcdatoTmp;
    }

    /**
     * Fields go onto the DAC from cdtMapper.lookup rather than onto a new object, after
     * resolveFakeProxy has run on the pair. User ids resolve back to Long, Stddati to
     * KrnDACStddati and Calcolo to KrnDACQuery.
     */
    @Override
    public KrnDACCalcdato toDAC(KrnDTOCalcdato dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACCalcdato krnDACCalcdato = cdtMapper.lookup( dto, KrnDACCalcdato.class );

        cdtMapper.resolveFakeProxy( dto, krnDACCalcdato );

        krnDACCalcdato.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACCalcdato.setPkid( dto.getPkid() );
        krnDACCalcdato.setCRUD( dto.getCRUD() );
        krnDACCalcdato.setDataIns( dto.getDataIns() );
        krnDACCalcdato.setDataUpd( dto.getDataUpd() );
        krnDACCalcdato.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACCalcdato.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACCalcdato.setCountUpd( dto.getCountUpd() );
        krnDACCalcdato.setStddati( cdtMapper.resolve( dto.getStddati(), KrnDACStddati.class ) );
        krnDACCalcdato.setDtaInizio( dto.getDtaInizio() );
        krnDACCalcdato.setDtaFine( dto.getDtaFine() );
        krnDACCalcdato.setCalcolo( cdtMapper.resolve( dto.getCalcolo(), KrnDACQuery.class ) );

        // Runs after setCountUpd, so whatever it changes on the DAC is not overwritten by the
        // copies above.
        CdtMapper.resolveCountUpd( dto, krnDACCalcdato );

        return krnDACCalcdato;
    }

    /**
     * The DTO-to-DAC batch methods only loop over toDAC and preload nothing; a null element again
     * gives a null slot.
     */
    @Override
    public KrnDACCalcdato[] toDAC(KrnDTOCalcdato[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACCalcdato[] krnDACCalcdatoTmp = new KrnDACCalcdato[dtos.length];

        int i = 0;
        for ( KrnDTOCalcdato krnDTOCalcdato : dtos ) {
            krnDACCalcdatoTmp[i] = toDAC( krnDTOCalcdato );
            i++;
        }

        return krnDACCalcdatoTmp;
    }

    @Override
    public List<KrnDACCalcdato> toDAC(List<KrnDTOCalcdato> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACCalcdato> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOCalcdato krnDTOCalcdato : dtos ) {
            list.add( toDAC( krnDTOCalcdato ) );
        }

        return list;
    }

    @Override
    public List<KrnDACCalcdato> toDACList(KrnDTOCalcdato[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACCalcdato> list = new ArrayList<>( dtos.length );
        for ( KrnDTOCalcdato krnDTOCalcdato : dtos ) {
            list.add( toDAC( krnDTOCalcdato ) );
        }

        return list;
    }

    @Override
    public KrnDACCalcdato[] toDACArray(List<KrnDTOCalcdato> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACCalcdato[] krnDACCalcdatoTmp = new KrnDACCalcdato[dtos.size()];

        int i = 0;
        for ( KrnDTOCalcdato krnDTOCalcdato : dtos ) {
            krnDACCalcdatoTmp[i] = toDAC( krnDTOCalcdato );
            i++;
        }

        return krnDACCalcdatoTmp;
    }

    /**
     * Same copies as toDAC, written into the caller's dac without a lookup. A null dto returns
     * null, not dac, so callers that use the result must allow for null.
     */
    @Override
    public KrnDACCalcdato copyFieldsFromDtoToDac(KrnDTOCalcdato dto, KrnDACCalcdato dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setStddati( cdtMapper.resolve( dto.getStddati(), KrnDACStddati.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setCalcolo( cdtMapper.resolve( dto.getCalcolo(), KrnDACQuery.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
