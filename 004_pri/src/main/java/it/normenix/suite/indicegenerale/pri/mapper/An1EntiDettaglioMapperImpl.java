/*
 * Converts entity-detail records between DAC and DTO form. Each record has one plain idEntiTestata
 * value and two references, anagUnica and zona, besides the shared audit and messages fields.
 * Going to DTO, the references become pk-lite DTOs through a static CdtMapper helper. Going back,
 * cdtMapper.resolve rebuilds them as An1DACAnagrafeUnica and TerDACZone. All batch variants hand
 * each element to the single-object toDTO or toDAC.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEntiDettaglio;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACEntiDettaglio;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACEntiDettaglio to An1DTOEntiDettaglio and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1EntiDettaglioMapperImpl extends An1EntiDettaglioMapper {

    /**
     * Obtained from MapStruct's Mappers factory once per mapper instance and shared by every
     * method of both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * An object returned by cdtMapper.resolveProxy becomes the result directly and skips every
     * setter below; the fresh dto is filled only when that call returns null.
     */
    @Override
    public An1DTOEntiDettaglio toDTO(An1DACEntiDettaglio dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOEntiDettaglio dto = new An1DTOEntiDettaglio();
        An1DTOEntiDettaglio target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setIdEntiTestata( dac.getIdEntiTestata() );
        // Both references become pk-lite DTOs through a static helper; copyFieldsFromDtoToDac
        // resolves them back with their DAC classes.
        dto.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        dto.setZona( CdtMapper.toCdtDTOPkLite( dac.getZona() ) );

        // Runs once the dto holds every copied value.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    /**
     * loadUserLogCache gets the empty result and all sources once, before any element is
     * converted; then each slot is filled in order, so [a, null] gives [toDTO(a), null] and an
     * empty array gives an empty array.
     */
    @Override
    public An1DTOEntiDettaglio[] toDTO(An1DACEntiDettaglio[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOEntiDettaglio[] tmp = new An1DTOEntiDettaglio[dacs.length];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACEntiDettaglio an1DACEntiDettaglio : dacs ) {
            tmp[i] = toDTO( an1DACEntiDettaglio );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTOEntiDettaglio> toDTO(List<An1DACEntiDettaglio> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOEntiDettaglio> list = new ArrayList<An1DTOEntiDettaglio>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACEntiDettaglio an1DACEntiDettaglio : dacs ) {
            list.add( toDTO( an1DACEntiDettaglio ) );
        }

        return list;
    }

    /**
     * Array-to-list variant; same single loadUserLogCache call ahead of the loop, list presized to
     * the array length.
     */
    @Override
    public List<An1DTOEntiDettaglio> toDTOList(An1DACEntiDettaglio[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOEntiDettaglio> list = new ArrayList<An1DTOEntiDettaglio>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACEntiDettaglio an1DACEntiDettaglio : dacs ) {
            list.add( toDTO( an1DACEntiDettaglio ) );
        }

        return list;
    }

    @Override
    public An1DTOEntiDettaglio[] toDTOArray(List<An1DACEntiDettaglio> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOEntiDettaglio[] tmp = new An1DTOEntiDettaglio[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACEntiDettaglio an1DACEntiDettaglio : dacs ) {
            tmp[i] = toDTO( an1DACEntiDettaglio );
            i++;
        }

        return tmp;
    }

    /**
     * cdtMapper.lookup supplies the DAC to be filled; copyFieldsFromDtoToDac overwrites it and
     * returns it.
     */
    @Override
    public An1DACEntiDettaglio toDAC(An1DTOEntiDettaglio dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACEntiDettaglio.class ) );
    }

    /**
     * No loadUserLogCache call on the DAC side; each element gets its own toDAC and lookup, and
     * null entries map to null.
     */
    @Override
    public An1DACEntiDettaglio[] toDAC(An1DTOEntiDettaglio[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACEntiDettaglio[] tmp = new An1DACEntiDettaglio[dtos.length];

        int i = 0;
        for ( An1DTOEntiDettaglio an1DTOEntiDettaglio : dtos ) {
            tmp[i] = toDAC( an1DTOEntiDettaglio );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACEntiDettaglio> toDAC(List<An1DTOEntiDettaglio> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACEntiDettaglio> list = new ArrayList<An1DACEntiDettaglio>( dtos.size() );
        for ( An1DTOEntiDettaglio an1DTOEntiDettaglio : dtos ) {
            list.add( toDAC( an1DTOEntiDettaglio ) );
        }

        return list;
    }

    @Override
    public List<An1DACEntiDettaglio> toDACList(An1DTOEntiDettaglio[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACEntiDettaglio> list = new ArrayList<An1DACEntiDettaglio>( dtos.length );
        for ( An1DTOEntiDettaglio an1DTOEntiDettaglio : dtos ) {
            list.add( toDAC( an1DTOEntiDettaglio ) );
        }

        return list;
    }

    @Override
    public An1DACEntiDettaglio[] toDACArray(List<An1DTOEntiDettaglio> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACEntiDettaglio[] tmp = new An1DACEntiDettaglio[dtos.size()];

        int i = 0;
        for ( An1DTOEntiDettaglio an1DTOEntiDettaglio : dtos ) {
            tmp[i] = toDAC( an1DTOEntiDettaglio );
            i++;
        }

        return tmp;
    }

    /**
     * Mutates and returns the given dac; a null dto returns null and dac stays as it was.
     * resolveFakeProxy runs before the setters.
     */
    @Override
    public An1DACEntiDettaglio copyFieldsFromDtoToDac(An1DTOEntiDettaglio dto, An1DACEntiDettaglio dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs from toDTO are resolved back to Long ids.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setIdEntiTestata( dto.getIdEntiTestata() );
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setZona( cdtMapper.resolve( dto.getZona(), TerDACZone.class ) );

        // Last step, after the plain countUpd copy, so any value it sets on dac stands.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
