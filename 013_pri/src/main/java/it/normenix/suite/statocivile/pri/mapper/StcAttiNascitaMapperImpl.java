/*
 * Maps StcDACAttiNascita to StcDTOAttiNascita and back, covering audit fields, the CRUD marker,
 * messages, the act link, three flags and a hospital. The act travels as a key-only reference
 * through cdtMapper. The hospital is converted as a full object by the nested StcOspedaliMapper in
 * both directions. Single-object toDTO and toDAC do all field work, and every array or list method
 * delegates to them element by element. Each DAC-to-DTO loop is preceded by one
 * cdtMapper.loadUserLogCache call, and copyFieldsFromDtoToDac applies the toDAC assignments to an
 * existing DAC.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiNascita;
import it.saga.pubblici.statocivile.StcDACAttiNascita;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiNascita and StcDTOAttiNascita. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiNascitaMapperImpl extends StcAttiNascitaMapper {

    /**
     * Source of the user-log, key-only link and proxy operations, obtained through the MapStruct
     * factory like the two mappers below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Nested mapper for the hospital. Its own toDTO and toDAC decide how the hospital value, null
     * included, is mapped.
     */
    private final StcOspedaliMapper stcOspedaliMapper = Mappers.getMapper( StcOspedaliMapper.class );

    /**
     * Single-object conversion behind every DAC-to-DTO method in this class.
     */
    @Override
    public StcDTOAttiNascita toDTO(StcDACAttiNascita dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiNascita stcDTOAttiNascita = new StcDTOAttiNascita();
        StcDTOAttiNascita target = cdtMapper.resolveProxy( stcDTOAttiNascita , dac );
        // A non-null resolveProxy result is returned as is, and no field below is copied, the
        // hospital mapping included.
        if ( target != null ) {
            return target;
        }

        stcDTOAttiNascita.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiNascita.setCRUD( dac.getCRUD() );
        stcDTOAttiNascita.setPkid( dac.getPkid() );
        stcDTOAttiNascita.setDataIns( dac.getDataIns() );
        // The Long user id becomes a user-log DTO; the update user follows two lines later.
        stcDTOAttiNascita.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiNascita.setDataUpd( dac.getDataUpd() );
        stcDTOAttiNascita.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiNascita.setCountUpd( dac.getCountUpd() );
        // The act header becomes a CdtDTOPkLite via a static CdtMapper call.
        stcDTOAttiNascita.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        // The three flags are copied unchanged.
        stcDTOAttiNascita.setFlgNatoMorto( dac.getFlgNatoMorto() );
        stcDTOAttiNascita.setFlgGemello( dac.getFlgGemello() );
        stcDTOAttiNascita.setFlgLegittimo( dac.getFlgLegittimo() );
        // A full conversion, not a key: the whole hospital DTO is built by the nested mapper, and
        // only when resolveProxy answered null.
        stcDTOAttiNascita.setOspedale( stcOspedaliMapper.toDTO( dac.getOspedale() ) );

        return stcDTOAttiNascita;
    }

    /**
     * Length and order are kept: for [a, null, b] the result is [dtoA, null, dtoB].
     */
    @Override
    public StcDTOAttiNascita[] toDTO(StcDACAttiNascita[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiNascita[] stcDTOAttiNascitaTmp = new StcDTOAttiNascita[ dac.length ];
        // Called once before the loop, ahead of every per-element user-log conversion.
        cdtMapper.loadUserLogCache( stcDTOAttiNascitaTmp , dac );

        int i = 0;
        for ( StcDACAttiNascita stcDACAttiNascita : dac ) {
            stcDTOAttiNascitaTmp[ i ] = toDTO( stcDACAttiNascita );
            i++;
        }

        return stcDTOAttiNascitaTmp;
    }

    /**
     * Pre-sized to the source, with one entry per element and null elements giving null entries.
     */
    @Override
    public List<StcDTOAttiNascita> toDTO(List<StcDACAttiNascita> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiNascita> list = new ArrayList<StcDTOAttiNascita>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiNascita stcDACAttiNascita : dac ) {
            list.add( toDTO( stcDACAttiNascita ) );
        }

        return list;
    }

    /**
     * Array to list: 3 elements in give 3 entries out, in the same order.
     */
    @Override
    public List<StcDTOAttiNascita> toDTOList(StcDACAttiNascita[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiNascita> list = new ArrayList<StcDTOAttiNascita>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiNascita stcDACAttiNascita : dac ) {
            list.add( toDTO( stcDACAttiNascita ) );
        }

        return list;
    }

    /**
     * List to array sized from dac.size(), filled by index in iteration order.
     */
    @Override
    public StcDTOAttiNascita[] toDTOArray(List<StcDACAttiNascita> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiNascita[] stcDTOAttiNascitaTmp = new StcDTOAttiNascita[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiNascitaTmp , dac );

        int i = 0;
        for ( StcDACAttiNascita stcDACAttiNascita : dac ) {
            stcDTOAttiNascitaTmp[ i ] = toDTO( stcDACAttiNascita );
            i++;
        }

        return stcDTOAttiNascitaTmp;
    }

    /**
     * A new DAC per DTO. This direction has no proxy check and no cache call.
     */
    @Override
    public StcDACAttiNascita toDAC(StcDTOAttiNascita dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiNascita stcDACAttiNascita = new StcDACAttiNascita();

        stcDACAttiNascita.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiNascita.setPkid( dto.getPkid() );
        stcDACAttiNascita.setCRUD( dto.getCRUD() );
        stcDACAttiNascita.setDataIns( dto.getDataIns() );
        stcDACAttiNascita.setDataUpd( dto.getDataUpd() );
        // User-log DTOs resolve back to Long ids for both users.
        stcDACAttiNascita.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiNascita.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiNascita.setCountUpd( dto.getCountUpd() );
        // The key-only act reference resolves to a StcDACAttiTestata.
        stcDACAttiNascita.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiNascita.setFlgNatoMorto( dto.getFlgNatoMorto() );
        stcDACAttiNascita.setFlgGemello( dto.getFlgGemello() );
        stcDACAttiNascita.setFlgLegittimo( dto.getFlgLegittimo() );
        // The hospital DTO goes back through the nested mapper's toDAC, again as a full object.
        stcDACAttiNascita.setOspedale( stcOspedaliMapper.toDAC( dto.getOspedale() ) );

        return stcDACAttiNascita;
    }

    /**
     * Output length equals input length, and null DTOs leave null slots.
     */
    @Override
    public StcDACAttiNascita[] toDAC(StcDTOAttiNascita[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiNascita[] stcDACAttiNascitaTmp = new StcDACAttiNascita[ dto.length ];

        int i = 0;
        for ( StcDTOAttiNascita stcDTOAttiNascita : dto ) {
            stcDACAttiNascitaTmp[ i ] = toDAC( stcDTOAttiNascita );
            i++;
        }

        return stcDACAttiNascitaTmp;
    }

    /**
     * One entry per DTO in order; a null DTO adds null.
     */
    @Override
    public List<StcDACAttiNascita> toDAC(List<StcDTOAttiNascita> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiNascita> list = new ArrayList<StcDACAttiNascita>( dto.size() );
        for ( StcDTOAttiNascita stcDTOAttiNascita : dto ) {
            list.add( toDAC( stcDTOAttiNascita ) );
        }

        return list;
    }

    /**
     * Array to list, one entry per element.
     */
    @Override
    public List<StcDACAttiNascita> toDACList(StcDTOAttiNascita[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiNascita> list = new ArrayList<StcDACAttiNascita>( dto.length );
        for ( StcDTOAttiNascita stcDTOAttiNascita : dto ) {
            list.add( toDAC( stcDTOAttiNascita ) );
        }

        return list;
    }

    /**
     * List to array of length dto.size(), filled by index.
     */
    @Override
    public StcDACAttiNascita[] toDACArray(List<StcDTOAttiNascita> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiNascita[] stcDACAttiNascitaTmp = new StcDACAttiNascita[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiNascita stcDTOAttiNascita : dto ) {
            stcDACAttiNascitaTmp[ i ] = toDAC( stcDTOAttiNascita );
            i++;
        }

        return stcDACAttiNascitaTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiNascita copyFieldsFromDtoToDac(StcDTOAttiNascita dto , StcDACAttiNascita dac) throws WebException {
        // dac must be non-null whenever dto is, since each setter below is called on it.
        if ( dto == null ) {
            return null;
        }

        // These are the same assignments as toDAC, so every mapped field of dac, the hospital and
        // pkid included, is replaced with the dto's value.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setFlgNatoMorto( dto.getFlgNatoMorto() );
        dac.setFlgGemello( dto.getFlgGemello() );
        dac.setFlgLegittimo( dto.getFlgLegittimo() );
        dac.setOspedale( stcOspedaliMapper.toDAC( dto.getOspedale() ) );

        return dac;
    }
}
