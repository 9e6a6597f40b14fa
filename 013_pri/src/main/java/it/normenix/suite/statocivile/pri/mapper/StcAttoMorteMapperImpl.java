/*
 * Converts death-act records between StcDACAttiMorte and StcDTOAttoMorte, one at a time or as
 * arrays and lists. The collection methods only loop, sending each element to the single-object
 * toDTO or toDAC. The DTO-bound collection methods first call cdtMapper.loadUserLogCache with the
 * whole batch. The hospital is mapped both ways by stcOspedaliMapper, while the atto relation is
 * reduced with CdtMapper.toCdtDTOPkLite on the way out and rebuilt by cdtMapper.resolve on the way
 * in.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttoMorte;
import it.saga.pubblici.statocivile.StcDACAttiMorte;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiMorte and StcDTOAttoMorte. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttoMorteMapperImpl extends StcAttoMorteMapper {

    /**
     * These three helper mappers are built once per instance through MapStruct's Mappers factory
     * and are shared by all the methods below; stcOspedaliMapper is used only for the hospital
     * field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final StcOspedaliMapper stcOspedaliMapper = Mappers.getMapper( StcOspedaliMapper.class );

    /**
     * If cdtMapper.resolveProxy returns a non-null DTO, that object replaces the new one and no
     * fields are copied. Otherwise the new DTO is filled field by field. A null dac gives null.
     */
    @Override
    public StcDTOAttoMorte toDTO(StcDACAttiMorte dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttoMorte stcDTOAttoMorte = new StcDTOAttoMorte();
        StcDTOAttoMorte target = cdtMapper.resolveProxy( stcDTOAttoMorte , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttoMorte.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttoMorte.setCRUD( dac.getCRUD() );
        stcDTOAttoMorte.setPkid( dac.getPkid() );
        stcDTOAttoMorte.setDataIns( dac.getDataIns() );
        // Both audit user ids are converted by cdtMapper; in batch calls, loadUserLogCache has
        // already run for the whole source.
        stcDTOAttoMorte.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttoMorte.setDataUpd( dac.getDataUpd() );
        stcDTOAttoMorte.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttoMorte.setCountUpd( dac.getCountUpd() );
        // The act header travels as the result of the static toCdtDTOPkLite, not as a full nested
        // DTO.
        stcDTOAttoMorte.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        // The hospital goes to stcOspedaliMapper rather than to CdtMapper.toCdtDTOPkLite, so
        // whatever that mapper produces, including for a null hospital, is what the DTO holds.
        stcDTOAttoMorte.setOspedale( stcOspedaliMapper.toDTO( dac.getOspedale() ) );

        return stcDTOAttoMorte;
    }

    /**
     * Keeps length and positions: [a, null, b] gives [toDTO(a), null, toDTO(b)]. An empty array
     * gives an empty array.
     */
    @Override
    public StcDTOAttoMorte[] toDTO(StcDACAttiMorte[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttoMorte[] stcDTOAttoMorteTmp = new StcDTOAttoMorte[ dac.length ];
        // The cache call receives the empty target and the full source once, before the loop;
        // leaving it out would not change the loop itself, since each element still converts
        // through toDTO.
        cdtMapper.loadUserLogCache( stcDTOAttoMorteTmp , dac );

        int i = 0;
        for ( StcDACAttiMorte stcDACAttiMorte : dac ) {
            stcDTOAttoMorteTmp[ i ] = toDTO( stcDACAttiMorte );
            i++;
        }

        return stcDTOAttoMorteTmp;
    }

    /**
     * Builds a list the same size as the input, in the same order, with null sources kept as null
     * entries.
     */
    @Override
    public List<StcDTOAttoMorte> toDTO(List<StcDACAttiMorte> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttoMorte> list = new ArrayList<StcDTOAttoMorte>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiMorte stcDACAttiMorte : dac ) {
            list.add( toDTO( stcDACAttiMorte ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the same cache step first.
     */
    @Override
    public List<StcDTOAttoMorte> toDTOList(StcDACAttiMorte[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttoMorte> list = new ArrayList<StcDTOAttoMorte>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiMorte stcDACAttiMorte : dac ) {
            list.add( toDTO( stcDACAttiMorte ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array; the array length is taken from dac.size() before filling
     * by index.
     */
    @Override
    public StcDTOAttoMorte[] toDTOArray(List<StcDACAttiMorte> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttoMorte[] stcDTOAttoMorteTmp = new StcDTOAttoMorte[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttoMorteTmp , dac );

        int i = 0;
        for ( StcDACAttiMorte stcDACAttiMorte : dac ) {
            stcDTOAttoMorteTmp[ i ] = toDTO( stcDACAttiMorte );
            i++;
        }

        return stcDTOAttoMorteTmp;
    }

    /**
     * Always builds a new DAC, with no proxy check. Messages go through toMsgDacContainer, user
     * ids through resolve to Long, and the header through resolve to StcDACAttiTestata.
     */
    @Override
    public StcDACAttiMorte toDAC(StcDTOAttoMorte dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiMorte stcDACAttiMorte = new StcDACAttiMorte();

        stcDACAttiMorte.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiMorte.setPkid( dto.getPkid() );
        stcDACAttiMorte.setCRUD( dto.getCRUD() );
        stcDACAttiMorte.setDataIns( dto.getDataIns() );
        stcDACAttiMorte.setDataUpd( dto.getDataUpd() );
        stcDACAttiMorte.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiMorte.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiMorte.setCountUpd( dto.getCountUpd() );
        stcDACAttiMorte.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiMorte.setOspedale( stcOspedaliMapper.toDAC( dto.getOspedale() ) );

        return stcDACAttiMorte;
    }

    /**
     * The DAC-bound batch methods make no cache call; each element is passed to toDAC in turn.
     */
    @Override
    public StcDACAttiMorte[] toDAC(StcDTOAttoMorte[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiMorte[] stcDACAttiMorteTmp = new StcDACAttiMorte[ dto.length ];

        int i = 0;
        for ( StcDTOAttoMorte stcDTOAttoMorte : dto ) {
            stcDACAttiMorteTmp[ i ] = toDAC( stcDTOAttoMorte );
            i++;
        }

        return stcDACAttiMorteTmp;
    }

    /**
     * Converts a list to a list, preserving order and size.
     */
    @Override
    public List<StcDACAttiMorte> toDAC(List<StcDTOAttoMorte> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiMorte> list = new ArrayList<StcDACAttiMorte>( dto.size() );
        for ( StcDTOAttoMorte stcDTOAttoMorte : dto ) {
            list.add( toDAC( stcDTOAttoMorte ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, preserving order.
     */
    @Override
    public List<StcDACAttiMorte> toDACList(StcDTOAttoMorte[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiMorte> list = new ArrayList<StcDACAttiMorte>( dto.length );
        for ( StcDTOAttoMorte stcDTOAttoMorte : dto ) {
            list.add( toDAC( stcDTOAttoMorte ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array filled in iteration order.
     */
    @Override
    public StcDACAttiMorte[] toDACArray(List<StcDTOAttoMorte> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiMorte[] stcDACAttiMorteTmp = new StcDACAttiMorte[ dto.size() ];

        int i = 0;
        for ( StcDTOAttoMorte stcDTOAttoMorte : dto ) {
            stcDACAttiMorteTmp[ i ] = toDAC( stcDTOAttoMorte );
            i++;
        }

        return stcDACAttiMorteTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiMorte copyFieldsFromDtoToDac(StcDTOAttoMorte dto , StcDACAttiMorte dac) throws WebException {
        // dac is written directly, so when dto is non-null, dac must be non-null or the first
        // setter fails.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        // The hospital is replaced with a newly converted value instead of being merged into the
        // existing one.
        dac.setOspedale( stcOspedaliMapper.toDAC( dto.getOspedale() ) );

        return dac;
    }
}
