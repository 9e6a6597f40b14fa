/*
 * Converts StcDACAttiComboNumeri to StcDTOAttiComboNumeri and back. It carries audit fields, the
 * CRUD marker and messages, two links (act header and formula), and the plain values cod and
 * numero. Single-object toDTO and toDAC do the field work, while the array and list variants only
 * loop over the input and delegate each element. On the DAC-to-DTO side those loops are preceded
 * by one cdtMapper.loadUserLogCache call, and copyFieldsFromDtoToDac repeats the toDAC assignments
 * onto an existing DAC.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiComboNumeri;
import it.saga.pubblici.statocivile.StcDACAttiComboNumeri;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiComboNumeri and StcDTOAttiComboNumeri. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiComboNumeriMapperImpl extends StcAttiComboNumeriMapper {

    /**
     * Used for user-log conversion, key-only links and the resolveProxy short cut. The instance
     * comes from the MapStruct factory.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Translates the messages container both ways.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Single-object path that every DTO-producing method below relies on.
     */
    @Override
    public StcDTOAttiComboNumeri toDTO(StcDACAttiComboNumeri dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiComboNumeri stcDTOAttiComboNumeri = new StcDTOAttiComboNumeri();
        // If resolveProxy hands back an object, that object is the result and the copies below are
        // skipped, leaving the freshly made DTO unused.
        StcDTOAttiComboNumeri target = cdtMapper.resolveProxy( stcDTOAttiComboNumeri , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiComboNumeri.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiComboNumeri.setCRUD( dac.getCRUD() );
        stcDTOAttiComboNumeri.setPkid( dac.getPkid() );
        stcDTOAttiComboNumeri.setDataIns( dac.getDataIns() );
        // A Long user id goes in and a user-log DTO comes out, via an instance call on cdtMapper.
        // The update user is treated the same way.
        stcDTOAttiComboNumeri.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiComboNumeri.setDataUpd( dac.getDataUpd() );
        stcDTOAttiComboNumeri.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiComboNumeri.setCountUpd( dac.getCountUpd() );
        // Both links, the act here and the formula next, become CdtDTOPkLite through static
        // CdtMapper calls.
        stcDTOAttiComboNumeri.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        stcDTOAttiComboNumeri.setAttiFormula( CdtMapper.toCdtDTOPkLite( dac.getAttiFormula() ) );
        // cod and numero pass through unchanged, with no conversion.
        stcDTOAttiComboNumeri.setCod( dac.getCod() );
        stcDTOAttiComboNumeri.setNumero( dac.getNumero() );

        return stcDTOAttiComboNumeri;
    }

    /**
     * Keeps length and positions: for [a, null] the result is [dtoA, null].
     */
    @Override
    public StcDTOAttiComboNumeri[] toDTO(StcDACAttiComboNumeri[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiComboNumeri[] stcDTOAttiComboNumeriTmp = new StcDTOAttiComboNumeri[ dac.length ];
        // One call for the whole batch, made before the loop, so it comes ahead of every
        // per-element user-log conversion.
        cdtMapper.loadUserLogCache( stcDTOAttiComboNumeriTmp , dac );

        int i = 0;
        for ( StcDACAttiComboNumeri stcDACAttiComboNumeri : dac ) {
            stcDTOAttiComboNumeriTmp[ i ] = toDTO( stcDACAttiComboNumeri );
            i++;
        }

        return stcDTOAttiComboNumeriTmp;
    }

    /**
     * The result list is pre-sized to the source and gets exactly one entry per element, with null
     * elements giving null entries.
     */
    @Override
    public List<StcDTOAttiComboNumeri> toDTO(List<StcDACAttiComboNumeri> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiComboNumeri> list = new ArrayList<StcDTOAttiComboNumeri>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiComboNumeri stcDACAttiComboNumeri : dac ) {
            list.add( toDTO( stcDACAttiComboNumeri ) );
        }

        return list;
    }

    /**
     * Array to list: a 2-element array gives a list of 2 entries in the same order.
     */
    @Override
    public List<StcDTOAttiComboNumeri> toDTOList(StcDACAttiComboNumeri[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiComboNumeri> list = new ArrayList<StcDTOAttiComboNumeri>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiComboNumeri stcDACAttiComboNumeri : dac ) {
            list.add( toDTO( stcDACAttiComboNumeri ) );
        }

        return list;
    }

    /**
     * List to array, sized from dac.size() and filled by index in iteration order.
     */
    @Override
    public StcDTOAttiComboNumeri[] toDTOArray(List<StcDACAttiComboNumeri> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiComboNumeri[] stcDTOAttiComboNumeriTmp = new StcDTOAttiComboNumeri[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiComboNumeriTmp , dac );

        int i = 0;
        for ( StcDACAttiComboNumeri stcDACAttiComboNumeri : dac ) {
            stcDTOAttiComboNumeriTmp[ i ] = toDTO( stcDACAttiComboNumeri );
            i++;
        }

        return stcDTOAttiComboNumeriTmp;
    }

    /**
     * Creates a fresh DAC per DTO, with no proxy check in this direction.
     */
    @Override
    public StcDACAttiComboNumeri toDAC(StcDTOAttiComboNumeri dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiComboNumeri stcDACAttiComboNumeri = new StcDACAttiComboNumeri();

        stcDACAttiComboNumeri.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiComboNumeri.setPkid( dto.getPkid() );
        stcDACAttiComboNumeri.setCRUD( dto.getCRUD() );
        stcDACAttiComboNumeri.setDataIns( dto.getDataIns() );
        stcDACAttiComboNumeri.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs go back to Long ids via cdtMapper.resolve.
        stcDACAttiComboNumeri.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiComboNumeri.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiComboNumeri.setCountUpd( dto.getCountUpd() );
        // Each key-only link is resolved to the DAC type its field stores: StcDACAttiTestata for
        // the act, StcDACAttiFormule for the formula.
        stcDACAttiComboNumeri.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiComboNumeri.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        stcDACAttiComboNumeri.setCod( dto.getCod() );
        stcDACAttiComboNumeri.setNumero( dto.getNumero() );

        return stcDACAttiComboNumeri;
    }

    /**
     * Output length equals input length, and a null DTO gives a null slot.
     */
    @Override
    public StcDACAttiComboNumeri[] toDAC(StcDTOAttiComboNumeri[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiComboNumeri[] stcDACAttiComboNumeriTmp = new StcDACAttiComboNumeri[ dto.length ];

        int i = 0;
        for ( StcDTOAttiComboNumeri stcDTOAttiComboNumeri : dto ) {
            stcDACAttiComboNumeriTmp[ i ] = toDAC( stcDTOAttiComboNumeri );
            i++;
        }

        return stcDACAttiComboNumeriTmp;
    }

    /**
     * One entry per DTO in order; a null DTO adds null.
     */
    @Override
    public List<StcDACAttiComboNumeri> toDAC(List<StcDTOAttiComboNumeri> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiComboNumeri> list = new ArrayList<StcDACAttiComboNumeri>( dto.size() );
        for ( StcDTOAttiComboNumeri stcDTOAttiComboNumeri : dto ) {
            list.add( toDAC( stcDTOAttiComboNumeri ) );
        }

        return list;
    }

    /**
     * Array to list in the DAC direction, one entry per element in order.
     */
    @Override
    public List<StcDACAttiComboNumeri> toDACList(StcDTOAttiComboNumeri[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiComboNumeri> list = new ArrayList<StcDACAttiComboNumeri>( dto.length );
        for ( StcDTOAttiComboNumeri stcDTOAttiComboNumeri : dto ) {
            list.add( toDAC( stcDTOAttiComboNumeri ) );
        }

        return list;
    }

    /**
     * List to array of length dto.size(), filled by index.
     */
    @Override
    public StcDACAttiComboNumeri[] toDACArray(List<StcDTOAttiComboNumeri> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiComboNumeri[] stcDACAttiComboNumeriTmp = new StcDACAttiComboNumeri[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiComboNumeri stcDTOAttiComboNumeri : dto ) {
            stcDACAttiComboNumeriTmp[ i ] = toDAC( stcDTOAttiComboNumeri );
            i++;
        }

        return stcDACAttiComboNumeriTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiComboNumeri copyFieldsFromDtoToDac(StcDTOAttiComboNumeri dto , StcDACAttiComboNumeri dac) throws WebException {
        // dac must be non-null whenever dto is, because the setters below are called on it.
        if ( dto == null ) {
            return null;
        }

        // These are the same assignments as toDAC, so pkid, countUpd and both links in dac are
        // replaced by the dto's values.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        dac.setCod( dto.getCod() );
        dac.setNumero( dto.getNumero() );

        return dac;
    }
}
