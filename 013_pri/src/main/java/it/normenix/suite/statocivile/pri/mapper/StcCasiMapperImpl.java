/*
 * Converts case records between StcDACCasi and StcDTOAlberoCasi in both directions, for single
 * objects, arrays, lists and the array-to-list and list-to-array crossings. All field copying
 * happens in the single-element toDTO and toDAC. Each batch overload only allocates a container of
 * the input's size and fills it by calling one of those methods per element, in input order. The
 * batches toward the DTO first pass the still-empty result and the whole source to
 * cdtMapper.loadUserLogCache; the batches toward the DAC have no such step. The two helper mappers
 * are instance fields shared by every method.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.StcDTOAlberoCasi;
import it.saga.pubblici.statocivile.StcDACCasi;
import it.saga.pubblici.statocivile.StcDACTipiAtto;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACCasi and StcDTOAlberoCasi. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcCasiMapperImpl extends StcCasiMapper {

    /**
     * Obtained from MapStruct's Mappers factory when the instance is built and kept for its
     * lifetime. Here it serves resolveProxy, the batch loadUserLogCache call, and resolve when the
     * act type goes back to the DAC; the lite reference toward the DTO uses the static
     * CdtMapper.toCdtDTOPkLite instead.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the message container: toMsgDTOContainer toward the DTO, toMsgDacContainer toward
     * the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOAlberoCasi toDTO(StcDACCasi dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAlberoCasi stcDTOAlberoCasi = new StcDTOAlberoCasi();
        // The fresh DTO and the source are offered to resolveProxy before any field is touched.
        StcDTOAlberoCasi target = cdtMapper.resolveProxy( stcDTOAlberoCasi , dac );
        // A non-null answer is returned as it is and every copy below is skipped; only a null
        // answer lets the DTO be filled from dac.
        if ( target != null ) {
            return target;
        }

        // Messages are converted first, then each plain field is copied with the value the getter
        // returns, null included.
        stcDTOAlberoCasi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAlberoCasi.setCRUD( dac.getCRUD() );
        stcDTOAlberoCasi.setPkid( dac.getPkid() );
        stcDTOAlberoCasi.setCodice( dac.getCodice() );
        stcDTOAlberoCasi.setDes( dac.getDes() );
        stcDTOAlberoCasi.setOpzione( dac.getOpzione() );
        stcDTOAlberoCasi.setOpzionePadre( dac.getOpzionePadre() );
        stcDTOAlberoCasi.setFlgOpzione( dac.getFlgOpzione() );
        stcDTOAlberoCasi.setFlgPregresso( dac.getFlgPregresso() );
        stcDTOAlberoCasi.setFlgSenzaModulo( dac.getFlgSenzaModulo() );
        stcDTOAlberoCasi.setFlgNascosto( dac.getFlgNascosto() );
        stcDTOAlberoCasi.setCodLogica( dac.getCodLogica() );
        stcDTOAlberoCasi.setFlgCessato( dac.getFlgCessato() );
        stcDTOAlberoCasi.setOrdinamento( dac.getOrdinamento() );
        stcDTOAlberoCasi.setVolume( dac.getVolume() );
        stcDTOAlberoCasi.setIdSubSerie( dac.getIdSubSerie() );
        // The act-type relation is reduced here by the static helper; toDAC and
        // copyFieldsFromDtoToDac turn it back with resolve against StcDACTipiAtto.
        stcDTOAlberoCasi.setTipoAtto( CdtMapper.toCdtDTOPkLite( dac.getTipoAtto() ) );
        // The getter is getIsCasoPerAtti while the setter is setCasoPerAtti. Only this direction
        // carries the flag: neither toDAC nor copyFieldsFromDtoToDac writes it to the DAC.
        stcDTOAlberoCasi.setCasoPerAtti( dac.getIsCasoPerAtti() );

        return stcDTOAlberoCasi;
    }

    @Override
    public StcDTOAlberoCasi[] toDTO(StcDACCasi[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array has the source's length, so each slot is written once. A null element gives a
        // null slot: three elements with the middle one null yield a length-3 array whose index 1
        // is null.
        StcDTOAlberoCasi[] stcDTOAlberoCasiTmp = new StcDTOAlberoCasi[ dac.length ];
        // Runs once for the whole batch, before any element is converted and while the target is
        // still empty. An empty source still makes this call and then returns an empty array.
        cdtMapper.loadUserLogCache( stcDTOAlberoCasiTmp , dac );

        // i is the write position, needed because the for-each loop exposes no index.
        int i = 0;
        for ( StcDACCasi stcDACCasi : dac ) {
            stcDTOAlberoCasiTmp[ i ] = toDTO( stcDACCasi );
            i++;
        }

        return stcDTOAlberoCasiTmp;
    }

    @Override
    public List<StcDTOAlberoCasi> toDTO(List<StcDACCasi> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // size() only sets the initial capacity; the list starts empty and receives one entry per
        // source element in order.
        List<StcDTOAlberoCasi> list = new ArrayList<StcDTOAlberoCasi>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACCasi stcDACCasi : dac ) {
            list.add( toDTO( stcDACCasi ) );
        }

        return list;
    }

    @Override
    public List<StcDTOAlberoCasi> toDTOList(StcDACCasi[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Same flow as the list overload, with the capacity taken from the array length.
        List<StcDTOAlberoCasi> list = new ArrayList<StcDTOAlberoCasi>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACCasi stcDACCasi : dac ) {
            list.add( toDTO( stcDACCasi ) );
        }

        return list;
    }

    @Override
    public StcDTOAlberoCasi[] toDTOArray(List<StcDACCasi> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The size is read once here; the loop then fills exactly that many slots from the list's
        // iterator.
        StcDTOAlberoCasi[] stcDTOAlberoCasiTmp = new StcDTOAlberoCasi[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAlberoCasiTmp , dac );

        int i = 0;
        for ( StcDACCasi stcDACCasi : dac ) {
            stcDTOAlberoCasiTmp[ i ] = toDTO( stcDACCasi );
            i++;
        }

        return stcDTOAlberoCasiTmp;
    }

    @Override
    public StcDACCasi toDAC(StcDTOAlberoCasi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike toDTO, there is no proxy check here, so each call builds a new StcDACCasi.
        StcDACCasi stcDACCasi = new StcDACCasi();

        stcDACCasi.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACCasi.setPkid( dto.getPkid() );
        stcDACCasi.setCRUD( dto.getCRUD() );
        stcDACCasi.setCodice( dto.getCodice() );
        stcDACCasi.setDes( dto.getDes() );
        stcDACCasi.setOpzione( dto.getOpzione() );
        stcDACCasi.setOpzionePadre( dto.getOpzionePadre() );
        stcDACCasi.setFlgOpzione( dto.getFlgOpzione() );
        stcDACCasi.setFlgPregresso( dto.getFlgPregresso() );
        stcDACCasi.setFlgSenzaModulo( dto.getFlgSenzaModulo() );
        stcDACCasi.setFlgNascosto( dto.getFlgNascosto() );
        stcDACCasi.setCodLogica( dto.getCodLogica() );
        stcDACCasi.setFlgCessato( dto.getFlgCessato() );
        stcDACCasi.setOrdinamento( dto.getOrdinamento() );
        stcDACCasi.setVolume( dto.getVolume() );
        stcDACCasi.setIdSubSerie( dto.getIdSubSerie() );
        // resolve with StcDACTipiAtto turns the DTO's lite reference back into the type
        // setTipoAtto expects.
        stcDACCasi.setTipoAtto( cdtMapper.resolve( dto.getTipoAtto(), StcDACTipiAtto.class ) );

        return stcDACCasi;
    }

    @Override
    public StcDACCasi[] toDAC(StcDTOAlberoCasi[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Slot positions follow the source, so a null DTO at index k leaves null at index k.
        StcDACCasi[] stcDACCasiTmp = new StcDACCasi[ dto.length ];

        int i = 0;
        for ( StcDTOAlberoCasi stcDTOAlberoCasi : dto ) {
            stcDACCasiTmp[ i ] = toDAC( stcDTOAlberoCasi );
            i++;
        }

        return stcDACCasiTmp;
    }

    @Override
    public List<StcDACCasi> toDAC(List<StcDTOAlberoCasi> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No batch preparation happens in this direction; each element converts on its own.
        List<StcDACCasi> list = new ArrayList<StcDACCasi>( dto.size() );
        for ( StcDTOAlberoCasi stcDTOAlberoCasi : dto ) {
            list.add( toDAC( stcDTOAlberoCasi ) );
        }

        return list;
    }

    @Override
    public List<StcDACCasi> toDACList(StcDTOAlberoCasi[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Capacity comes from the array length; elements are appended in array order.
        List<StcDACCasi> list = new ArrayList<StcDACCasi>( dto.length );
        for ( StcDTOAlberoCasi stcDTOAlberoCasi : dto ) {
            list.add( toDAC( stcDTOAlberoCasi ) );
        }

        return list;
    }

    @Override
    public StcDACCasi[] toDACArray(List<StcDTOAlberoCasi> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Sized from the list once; i follows the iterator position.
        StcDACCasi[] stcDACCasiTmp = new StcDACCasi[ dto.size() ];

        int i = 0;
        for ( StcDTOAlberoCasi stcDTOAlberoCasi : dto ) {
            stcDACCasiTmp[ i ] = toDAC( stcDTOAlberoCasi );
            i++;
        }

        return stcDACCasiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACCasi copyFieldsFromDtoToDac(StcDTOAlberoCasi dto , StcDACCasi dac) throws WebException {
        // When dto is non-null, dac must be non-null too, or the first setter below throws
        // NullPointerException.
        if ( dto == null ) {
            return null;
        }

        // Sets the same fields as toDAC, in the same order, so a field added to one should be
        // added to the other. Each field is overwritten unconditionally, so a null in dto clears
        // the matching value in dac, pkid and CRUD included.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setCodice( dto.getCodice() );
        dac.setDes( dto.getDes() );
        dac.setOpzione( dto.getOpzione() );
        dac.setOpzionePadre( dto.getOpzionePadre() );
        dac.setFlgOpzione( dto.getFlgOpzione() );
        dac.setFlgPregresso( dto.getFlgPregresso() );
        dac.setFlgSenzaModulo( dto.getFlgSenzaModulo() );
        dac.setFlgNascosto( dto.getFlgNascosto() );
        dac.setCodLogica( dto.getCodLogica() );
        dac.setFlgCessato( dto.getFlgCessato() );
        dac.setOrdinamento( dto.getOrdinamento() );
        dac.setVolume( dto.getVolume() );
        dac.setIdSubSerie( dto.getIdSubSerie() );
        dac.setTipoAtto( cdtMapper.resolve( dto.getTipoAtto(), StcDACTipiAtto.class ) );

        // The caller's own instance comes back, not a copy.
        return dac;
    }
}
