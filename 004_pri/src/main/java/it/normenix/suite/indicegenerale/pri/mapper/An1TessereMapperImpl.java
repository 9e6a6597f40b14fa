/*
 * Converts card records between the DAC form and the DTO form, singly or in batches. The card type
 * is converted in full through a separate An1TipiTesseraMapper in both directions, while the
 * holder goes over only as a pk-lite reference and is resolved back to An1DACAnagrafeUnica. Batch
 * methods on the DTO side load the user-log cache first, then convert each element through toDTO.
 * On the DAC side each element goes through toDAC, which fills the object returned by
 * cdtMapper.lookup. The proxy checks come before the field copy in both directions, and the
 * counter step comes after it.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTessere;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACTessere;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACTessere to An1DTOTessere and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1TessereMapperImpl extends An1TessereMapper {

    /**
     * Gets its instance from MapStruct's Mappers factory, and every proxy, user-log, lookup and
     * reference call below uses it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Nested mapper for the card type; unlike the holder, the type is converted as a full object
     * through this mapper's toDTO and toDAC.
     */
    private final An1TipiTesseraMapper an1TipiTesseraMapper = Mappers.getMapper( An1TipiTesseraMapper.class );

    /**
     * Single-record conversion called for each element by every DTO-direction batch method, so
     * null elements become null slots.
     */
    @Override
    public An1DTOTessere toDTO(An1DACTessere dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOTessere dto = new An1DTOTessere();
        // A non-null result from resolveProxy is returned as it is, and the fresh dto with its
        // field copy is dropped.
        An1DTOTessere target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs on the way out and Long ids on the way back in
        // copyFieldsFromDtoToDac.
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        // Converts the card type fully through the nested mapper's own toDTO.
        dto.setTipoTessera( an1TipiTesseraMapper.toDTO( dac.getTipoTessera() ) );
        // The holder keeps only pk-lite data from the static helper; copyFieldsFromDtoToDac
        // resolves it back to an An1DACAnagrafeUnica.
        dto.setAnagTitolare( CdtMapper.toCdtDTOPkLite( dac.getAnagTitolare() ) );
        dto.setNumTessera( dac.getNumTessera() );
        dto.setSiglaIniziale( dac.getSiglaIniziale() );
        dto.setSiglaFinale( dac.getSiglaFinale() );
        dto.setRfid( dac.getRfid() );
        dto.setFlgDaBonificare( dac.getFlgDaBonificare() );

        // Called after every field, including the nested type, has been set on dto.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    @Override
    public An1DTOTessere[] toDTO(An1DACTessere[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOTessere[] tmp = new An1DTOTessere[dacs.length];
        // The cache load sees the empty array and the whole batch before any element is converted.
        // For example, two cards give a two-slot array, and each slot is filled by one toDTO call
        // in order.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACTessere an1DACTessere : dacs ) {
            tmp[i] = toDTO( an1DACTessere );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTOTessere> toDTO(List<An1DACTessere> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOTessere> list = new ArrayList<An1DTOTessere>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACTessere an1DACTessere : dacs ) {
            list.add( toDTO( an1DACTessere ) );
        }

        return list;
    }

    @Override
    public List<An1DTOTessere> toDTOList(An1DACTessere[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOTessere> list = new ArrayList<An1DTOTessere>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACTessere an1DACTessere : dacs ) {
            list.add( toDTO( an1DACTessere ) );
        }

        return list;
    }

    @Override
    public An1DTOTessere[] toDTOArray(List<An1DACTessere> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOTessere[] tmp = new An1DTOTessere[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACTessere an1DACTessere : dacs ) {
            tmp[i] = toDTO( an1DACTessere );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACTessere toDAC(An1DTOTessere dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The object from lookup is the one copyFieldsFromDtoToDac fills and returns.
        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACTessere.class ) );
    }

    /**
     * Converts element by element with no cache load; each element runs its own lookup through
     * toDAC.
     */
    @Override
    public An1DACTessere[] toDAC(An1DTOTessere[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACTessere[] tmp = new An1DACTessere[dtos.length];

        int i = 0;
        for ( An1DTOTessere an1DTOTessere : dtos ) {
            tmp[i] = toDAC( an1DTOTessere );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACTessere> toDAC(List<An1DTOTessere> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACTessere> list = new ArrayList<An1DACTessere>( dtos.size() );
        for ( An1DTOTessere an1DTOTessere : dtos ) {
            list.add( toDAC( an1DTOTessere ) );
        }

        return list;
    }

    @Override
    public List<An1DACTessere> toDACList(An1DTOTessere[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACTessere> list = new ArrayList<An1DACTessere>( dtos.length );
        for ( An1DTOTessere an1DTOTessere : dtos ) {
            list.add( toDAC( an1DTOTessere ) );
        }

        return list;
    }

    @Override
    public An1DACTessere[] toDACArray(List<An1DTOTessere> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACTessere[] tmp = new An1DACTessere[dtos.size()];

        int i = 0;
        for ( An1DTOTessere an1DTOTessere : dtos ) {
            tmp[i] = toDAC( an1DTOTessere );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACTessere copyFieldsFromDtoToDac(An1DTOTessere dto, An1DACTessere dac) throws WebException {
        // A null dto gives null and dac is left unchanged; toDAC checks for null before it gets
        // here.
        if ( dto == null ) {
            return null;
        }

        // Runs before any field is written onto dac.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The card type goes back through the nested mapper's toDAC, not through cdtMapper.resolve
        // like the holder.
        dac.setTipoTessera( an1TipiTesseraMapper.toDAC( dto.getTipoTessera() ) );
        dac.setAnagTitolare( cdtMapper.resolve( dto.getAnagTitolare(), An1DACAnagrafeUnica.class ) );
        dac.setNumTessera( dto.getNumTessera() );
        dac.setSiglaIniziale( dto.getSiglaIniziale() );
        dac.setSiglaFinale( dto.getSiglaFinale() );
        dac.setRfid( dto.getRfid() );
        dac.setFlgDaBonificare( dto.getFlgDaBonificare() );

        // Runs after all setters, including countUpd, so it sees dac fully filled from the dto.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
