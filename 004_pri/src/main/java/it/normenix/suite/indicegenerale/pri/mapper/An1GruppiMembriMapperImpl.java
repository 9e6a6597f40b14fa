/*
 * Converts An1DACGruppiMembri records to An1DTOGruppiMembri and back, singly or in arrays and
 * lists. The group is carried as a pk-lite reference, while the member's anagrafica goes through
 * the full An1AnagrafeUnicaMapper in both directions, so a member DTO embeds a complete nested
 * anagrafe DTO. toDTO gives resolveProxy the first say and ends with resolveToString; batch toDTO
 * methods prime loadUserLogCache before delegating per element. toDAC fills the object found by
 * cdtMapper.lookup through copyFieldsFromDtoToDac, which runs resolveFakeProxy before its setters
 * and resolveCountUpd after them.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOGruppiMembri;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACGruppi;
import it.saga.pubblici.anagrafeUnica.An1DACGruppiMembri;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACGruppiMembri to An1DTOGruppiMembri and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1GruppiMembriMapperImpl extends An1GruppiMembriMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Loaded through Mappers.getMapper like the other two fields; used for the nested anagrafica
     * in both toDTO and copyFieldsFromDtoToDac.
     */
    private final An1AnagrafeUnicaMapper an1AnagrafeUnicaMapper = Mappers.getMapper( An1AnagrafeUnicaMapper.class );

    @Override
    public An1DTOGruppiMembri toDTO(An1DACGruppiMembri dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOGruppiMembri dto = new An1DTOGruppiMembri();
        // When resolveProxy returns a non-null DTO, that object is the result and none of the
        // copies below run, including the nested anagrafica conversion.
        An1DTOGruppiMembri target = cdtMapper.resolveProxy( dto, dac );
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
        dto.setDataFin( dac.getDataFin() );
        dto.setDataIni( dac.getDataIni() );
        // The group travels only as a pk-lite reference, while the anagrafica on the next line is
        // converted in full.
        dto.setGruppo( CdtMapper.toCdtDTOPkLite( dac.getGruppo() ) );
        // Nested conversion through the anagrafe mapper's single-object toDTO; the result is a
        // full DTO rather than a pk-lite value.
        dto.setAnagrafica( an1AnagrafeUnicaMapper.toDTO( dac.getAnagrafica() ) );
        dto.setFlgCessato( dac.getFlgCessato() );
        dto.setOrdine( dac.getOrdine() );
        dto.setEmailRubrica( dac.getEmailRubrica() );
        dto.setIndirizzoRubrica( dac.getIndirizzoRubrica() );
        dto.setHCod( dac.getHCod() );
        dto.setDataIniPrec( dac.getDataIniPrec() );
        dto.setMotivoVariazione( dac.getMotivoVariazione() );
        dto.setMotivoVariazionePrec( dac.getMotivoVariazionePrec() );

        // Called after every field, the nested anagrafica included, has been set.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    @Override
    public An1DTOGruppiMembri[] toDTO(An1DACGruppiMembri[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOGruppiMembri[] tmp = new An1DTOGruppiMembri[dacs.length];
        // Runs once with the empty result and the full input before the loop, ahead of all
        // per-element conversions.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        // Each element, null included, fills exactly one slot at its own index, so the result
        // mirrors the input's length and order.
        for ( An1DACGruppiMembri an1DACGruppiMembri : dacs ) {
            tmp[i] = toDTO( an1DACGruppiMembri );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTOGruppiMembri> toDTO(List<An1DACGruppiMembri> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Presized to the input; a null element adds a null entry.
        List<An1DTOGruppiMembri> list = new ArrayList<An1DTOGruppiMembri>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACGruppiMembri an1DACGruppiMembri : dacs ) {
            list.add( toDTO( an1DACGruppiMembri ) );
        }

        return list;
    }

    @Override
    public List<An1DTOGruppiMembri> toDTOList(An1DACGruppiMembri[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOGruppiMembri> list = new ArrayList<An1DTOGruppiMembri>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACGruppiMembri an1DACGruppiMembri : dacs ) {
            list.add( toDTO( an1DACGruppiMembri ) );
        }

        return list;
    }

    @Override
    public An1DTOGruppiMembri[] toDTOArray(List<An1DACGruppiMembri> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOGruppiMembri[] tmp = new An1DTOGruppiMembri[dacs.size()];
        // Same as the array variant, with the list's size as the array length; an empty list
        // yields an empty array.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACGruppiMembri an1DACGruppiMembri : dacs ) {
            tmp[i] = toDTO( an1DACGruppiMembri );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACGruppiMembri toDAC(An1DTOGruppiMembri dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup for this DTO and the An1DACGruppiMembri class;
        // copyFieldsFromDtoToDac overwrites its mapped fields and returns it.
        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACGruppiMembri.class ) );
    }

    @Override
    public An1DACGruppiMembri[] toDAC(An1DTOGruppiMembri[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // toDAC batches skip loadUserLogCache and delegate each element to toDAC, null elements
        // giving null slots.
        An1DACGruppiMembri[] tmp = new An1DACGruppiMembri[dtos.length];

        int i = 0;
        for ( An1DTOGruppiMembri an1DTOGruppiMembri : dtos ) {
            tmp[i] = toDAC( an1DTOGruppiMembri );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACGruppiMembri> toDAC(List<An1DTOGruppiMembri> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACGruppiMembri> list = new ArrayList<An1DACGruppiMembri>( dtos.size() );
        for ( An1DTOGruppiMembri an1DTOGruppiMembri : dtos ) {
            list.add( toDAC( an1DTOGruppiMembri ) );
        }

        return list;
    }

    @Override
    public List<An1DACGruppiMembri> toDACList(An1DTOGruppiMembri[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACGruppiMembri> list = new ArrayList<An1DACGruppiMembri>( dtos.length );
        for ( An1DTOGruppiMembri an1DTOGruppiMembri : dtos ) {
            list.add( toDAC( an1DTOGruppiMembri ) );
        }

        return list;
    }

    @Override
    public An1DACGruppiMembri[] toDACArray(List<An1DTOGruppiMembri> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACGruppiMembri[] tmp = new An1DACGruppiMembri[dtos.size()];

        int i = 0;
        for ( An1DTOGruppiMembri an1DTOGruppiMembri : dtos ) {
            tmp[i] = toDAC( an1DTOGruppiMembri );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACGruppiMembri copyFieldsFromDtoToDac(An1DTOGruppiMembri dto, An1DACGruppiMembri dac) throws WebException {
        if ( dto == null ) {
            // Only dto is checked; dac is used directly by the setters, so it must be non-null.
            return null;
        }

        // Runs before any field is copied.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User-log values go back to Long ids through resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDataFin( dto.getDataFin() );
        dac.setDataIni( dto.getDataIni() );
        // The pk-lite group reference is resolved back into an An1DACGruppi.
        dac.setGruppo( cdtMapper.resolve( dto.getGruppo(), An1DACGruppi.class ) );
        // The nested anagrafica is rebuilt through the anagrafe mapper's own toDAC, the reverse of
        // the nested toDTO.
        dac.setAnagrafica( an1AnagrafeUnicaMapper.toDAC( dto.getAnagrafica() ) );
        dac.setFlgCessato( dto.getFlgCessato() );
        dac.setOrdine( dto.getOrdine() );
        dac.setEmailRubrica( dto.getEmailRubrica() );
        dac.setIndirizzoRubrica( dto.getIndirizzoRubrica() );
        dac.setHCod( dto.getHCod() );
        dac.setDataIniPrec( dto.getDataIniPrec() );
        dac.setMotivoVariazione( dto.getMotivoVariazione() );
        dac.setMotivoVariazionePrec( dto.getMotivoVariazionePrec() );

        // Runs after the plain countUpd copy, so what it leaves on the DAC is final.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
