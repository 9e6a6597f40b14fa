/*
 * Converts register-enrolment records between the DAC form and the DTO form, singly or in batches,
 * in both directions. Plain values (id, state flag, note, entity, number, the enrolment,
 * suspension, readmission and cancellation dates, and the three state values) are copied one to
 * one. The three references (registry entry, register type, municipality) leave as light pk
 * objects and come back as typed DAC objects resolved by cdtMapper. Batch methods convert element
 * by element through the single-record methods. Only the DTO-direction batch methods load the
 * user-log cache before the loop. Every DAC built here starts from the object that
 * cdtMapper.lookup returns for the dto.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORegistriIscrizioni;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.registri.An1DACRegistriIscrizioni;
import it.saga.pubblici.anagrafeUnica.registri.An1DACRegistriTipi;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACRegistriIscrizioni to An1DTORegistriIscrizioni and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1RegistriIscrizioniMapperImpl extends An1RegistriIscrizioniMapper {

    /**
     * Comes from MapStruct's Mappers factory and is shared by all methods of this instance for
     * proxy checks, user-log conversion, lookups and reference resolution.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles the messages container in both directions; the DAC and DTO sides use different
     * container methods.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Each batch method on the DTO side calls this per element; a null input gives null, so
     * batches keep their nulls in place.
     */
    @Override
    public An1DTORegistriIscrizioni toDTO(An1DACRegistriIscrizioni dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTORegistriIscrizioni dto = new An1DTORegistriIscrizioni();
        // If resolveProxy returns an object, that object is the result and none of the fields
        // below are copied onto the fresh dto.
        An1DTORegistriIscrizioni target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        // Insert and update user ids become user-log DTOs, and copyFieldsFromDtoToDac turns them
        // back into Long ids.
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setId( dac.getId() );
        dto.setFlgStato( dac.getFlgStato() );
        dto.setNote( dac.getNote() );
        dto.setEnte( dac.getEnte() );
        dto.setDataCancellazione( dac.getDataCancellazione() );
        dto.setDataRiammissione( dac.getDataRiammissione() );
        dto.setDataSospensione( dac.getDataSospensione() );
        dto.setDataIscrizione( dac.getDataIscrizione() );
        dto.setNumero( dac.getNumero() );
        // Each of the three references is reduced to a pk-lite object with the static helper, not
        // converted in full; copyFieldsFromDtoToDac resolves them back to An1DACAnagrafeUnica,
        // An1DACRegistriTipi and TerDACComuni.
        dto.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        dto.setTipo( CdtMapper.toCdtDTOPkLite( dac.getTipo() ) );
        dto.setComune( CdtMapper.toCdtDTOPkLite( dac.getComune() ) );
        // The three state values are copied as plain fields in both directions, like the other
        // scalar values.
        dto.set_STATO_ATTIVA( dac.get_STATO_ATTIVA() );
        dto.set_STATO_SOSPESA( dac.get_STATO_SOSPESA() );
        dto.set_STATO_CANCELLATA( dac.get_STATO_CANCELLATA() );

        // Comes after all setters, so it works on the fully filled dto together with its source.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    @Override
    public An1DTORegistriIscrizioni[] toDTO(An1DACRegistriIscrizioni[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTORegistriIscrizioni[] tmp = new An1DTORegistriIscrizioni[dacs.length];
        // The empty array and the full source batch go to the cache before the first element is
        // converted. For example, a batch of four gives a four-slot array filled at indexes 0 to 3
        // in source order.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACRegistriIscrizioni an1DACRegistriIscrizioni : dacs ) {
            tmp[i] = toDTO( an1DACRegistriIscrizioni );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTORegistriIscrizioni> toDTO(List<An1DACRegistriIscrizioni> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTORegistriIscrizioni> list = new ArrayList<An1DTORegistriIscrizioni>( dacs.size() );
        // The list is empty at this point and only grows through add in the loop, so its final
        // size equals dacs.size().
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACRegistriIscrizioni an1DACRegistriIscrizioni : dacs ) {
            list.add( toDTO( an1DACRegistriIscrizioni ) );
        }

        return list;
    }

    @Override
    public List<An1DTORegistriIscrizioni> toDTOList(An1DACRegistriIscrizioni[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTORegistriIscrizioni> list = new ArrayList<An1DTORegistriIscrizioni>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACRegistriIscrizioni an1DACRegistriIscrizioni : dacs ) {
            list.add( toDTO( an1DACRegistriIscrizioni ) );
        }

        return list;
    }

    @Override
    public An1DTORegistriIscrizioni[] toDTOArray(List<An1DACRegistriIscrizioni> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTORegistriIscrizioni[] tmp = new An1DTORegistriIscrizioni[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACRegistriIscrizioni an1DACRegistriIscrizioni : dacs ) {
            tmp[i] = toDTO( an1DACRegistriIscrizioni );
            i++;
        }

        return tmp;
    }

    /**
     * Gets the target DAC from cdtMapper.lookup and then copies every field onto it through
     * copyFieldsFromDtoToDac.
     */
    @Override
    public An1DACRegistriIscrizioni toDAC(An1DTORegistriIscrizioni dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACRegistriIscrizioni.class ) );
    }

    /**
     * No cache load here; each element goes through toDAC, so each runs its own lookup, and null
     * elements stay null at the same index.
     */
    @Override
    public An1DACRegistriIscrizioni[] toDAC(An1DTORegistriIscrizioni[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACRegistriIscrizioni[] tmp = new An1DACRegistriIscrizioni[dtos.length];

        int i = 0;
        for ( An1DTORegistriIscrizioni an1DTORegistriIscrizioni : dtos ) {
            tmp[i] = toDAC( an1DTORegistriIscrizioni );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACRegistriIscrizioni> toDAC(List<An1DTORegistriIscrizioni> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACRegistriIscrizioni> list = new ArrayList<An1DACRegistriIscrizioni>( dtos.size() );
        for ( An1DTORegistriIscrizioni an1DTORegistriIscrizioni : dtos ) {
            list.add( toDAC( an1DTORegistriIscrizioni ) );
        }

        return list;
    }

    @Override
    public List<An1DACRegistriIscrizioni> toDACList(An1DTORegistriIscrizioni[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACRegistriIscrizioni> list = new ArrayList<An1DACRegistriIscrizioni>( dtos.length );
        for ( An1DTORegistriIscrizioni an1DTORegistriIscrizioni : dtos ) {
            list.add( toDAC( an1DTORegistriIscrizioni ) );
        }

        return list;
    }

    @Override
    public An1DACRegistriIscrizioni[] toDACArray(List<An1DTORegistriIscrizioni> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACRegistriIscrizioni[] tmp = new An1DACRegistriIscrizioni[dtos.size()];

        int i = 0;
        for ( An1DTORegistriIscrizioni an1DTORegistriIscrizioni : dtos ) {
            tmp[i] = toDAC( an1DTORegistriIscrizioni );
            i++;
        }

        return tmp;
    }

    /**
     * A null dto returns null before dac is touched; otherwise dac is changed in place and
     * returned.
     */
    @Override
    public An1DACRegistriIscrizioni copyFieldsFromDtoToDac(An1DTORegistriIscrizioni dto, An1DACRegistriIscrizioni dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Called with both objects before any field is written.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The user-log values are resolved to Long, the reverse of toCdtDTOUserLog on the way to
        // DTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setId( dto.getId() );
        dac.setFlgStato( dto.getFlgStato() );
        dac.setNote( dto.getNote() );
        dac.setEnte( dto.getEnte() );
        dac.setDataCancellazione( dto.getDataCancellazione() );
        dac.setDataRiammissione( dto.getDataRiammissione() );
        dac.setDataSospensione( dto.getDataSospensione() );
        dac.setDataIscrizione( dto.getDataIscrizione() );
        dac.setNumero( dto.getNumero() );
        // Each pk-lite reference is resolved to its own DAC class; the class passed to resolve
        // sets the type stored on dac.
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setTipo( cdtMapper.resolve( dto.getTipo(), An1DACRegistriTipi.class ) );
        dac.setComune( cdtMapper.resolve( dto.getComune(), TerDACComuni.class ) );
        dac.set_STATO_ATTIVA( dto.get_STATO_ATTIVA() );
        dac.set_STATO_SOSPESA( dto.get_STATO_SOSPESA() );
        dac.set_STATO_CANCELLATA( dto.get_STATO_CANCELLATA() );

        // Runs last, after countUpd has been copied from the dto, so it sees the copied counter on
        // dac.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
