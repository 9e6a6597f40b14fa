/*
 * Converts certification records between their DAC form and their DTO form, field by field, in
 * both directions. Only toDTO for a single object and copyFieldsFromDtoToDac do any copying. Each
 * array and list variant just loops and calls one of them per element, so a null element comes
 * back as a null entry. Going to DTO, cdtMapper handles the proxy check, the audit users and the
 * final text step. Going to DAC, cdtMapper.lookup first supplies the target object, which is then
 * overwritten in place, and msgMessagesMapper carries the messages container both ways.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOCertificazione;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACCertificazioni;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACCertificazioni to An1DTOCertificazione and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1CertificazioneMapperImpl extends An1CertificazioneMapper {

    /**
     * Taken from MapStruct's Mappers factory once per mapper instance and used in both directions;
     * a few CdtMapper helpers are also called statically on the class rather than through this
     * field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * If cdtMapper.resolveProxy returns an object for this source, that object is returned as the
     * result and none of the fields below are copied; only a null answer leads to the
     * field-by-field fill of the fresh dto.
     */
    @Override
    public An1DTOCertificazione toDTO(An1DACCertificazioni dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOCertificazione dto = new An1DTOCertificazione();
        An1DTOCertificazione target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        // Audit user ids turn into user-log DTOs here through the instance mapper;
        // copyFieldsFromDtoToDac turns them back into Long values with resolve.
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setCodiceTrasco( dac.getCodiceTrasco() );
        dto.setApplicazioneTrasco( dac.getApplicazioneTrasco() );
        dto.setNorma( dac.getNorma() );
        dto.setDes( dac.getDes() );
        dto.setCod( dac.getCod() );

        // Runs after every setter, so it sees the dto fully populated from dac.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    /**
     * Allocates a result of the same length and passes it, still unfilled, to loadUserLogCache
     * once together with all sources, then fills it slot by slot; sources [a, null, b] give
     * [toDTO(a), null, toDTO(b)], and an empty array gives an empty array, not null.
     */
    @Override
    public An1DTOCertificazione[] toDTO(An1DACCertificazioni[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOCertificazione[] tmp = new An1DTOCertificazione[dacs.length];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACCertificazioni an1DACCertificazioni : dacs ) {
            tmp[i] = toDTO( an1DACCertificazioni );
            i++;
        }

        return tmp;
    }

    /**
     * Same as the array form but fills an ArrayList sized to the input; loadUserLogCache still
     * runs once, before any element is converted.
     */
    @Override
    public List<An1DTOCertificazione> toDTO(List<An1DACCertificazioni> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOCertificazione> list = new ArrayList<An1DTOCertificazione>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACCertificazioni an1DACCertificazioni : dacs ) {
            list.add( toDTO( an1DACCertificazioni ) );
        }

        return list;
    }

    @Override
    public List<An1DTOCertificazione> toDTOList(An1DACCertificazioni[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOCertificazione> list = new ArrayList<An1DTOCertificazione>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACCertificazioni an1DACCertificazioni : dacs ) {
            list.add( toDTO( an1DACCertificazioni ) );
        }

        return list;
    }

    @Override
    public An1DTOCertificazione[] toDTOArray(List<An1DACCertificazioni> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOCertificazione[] tmp = new An1DTOCertificazione[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACCertificazioni an1DACCertificazioni : dacs ) {
            tmp[i] = toDTO( an1DACCertificazioni );
            i++;
        }

        return tmp;
    }

    /**
     * The DAC that receives the data is whatever cdtMapper.lookup returns for this dto and class;
     * it is not built here, and copyFieldsFromDtoToDac writes over its fields.
     */
    @Override
    public An1DACCertificazioni toDAC(An1DTOCertificazione dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACCertificazioni.class ) );
    }

    /**
     * Unlike the toDTO batches, the DAC batches never call loadUserLogCache; each element goes
     * through toDAC alone, with its own lookup.
     */
    @Override
    public An1DACCertificazioni[] toDAC(An1DTOCertificazione[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACCertificazioni[] tmp = new An1DACCertificazioni[dtos.length];

        int i = 0;
        for ( An1DTOCertificazione an1DTOCertificazione : dtos ) {
            tmp[i] = toDAC( an1DTOCertificazione );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACCertificazioni> toDAC(List<An1DTOCertificazione> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACCertificazioni> list = new ArrayList<An1DACCertificazioni>( dtos.size() );
        for ( An1DTOCertificazione an1DTOCertificazione : dtos ) {
            list.add( toDAC( an1DTOCertificazione ) );
        }

        return list;
    }

    @Override
    public List<An1DACCertificazioni> toDACList(An1DTOCertificazione[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACCertificazioni> list = new ArrayList<An1DACCertificazioni>( dtos.length );
        for ( An1DTOCertificazione an1DTOCertificazione : dtos ) {
            list.add( toDAC( an1DTOCertificazione ) );
        }

        return list;
    }

    @Override
    public An1DACCertificazioni[] toDACArray(List<An1DTOCertificazione> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACCertificazioni[] tmp = new An1DACCertificazioni[dtos.size()];

        int i = 0;
        for ( An1DTOCertificazione an1DTOCertificazione : dtos ) {
            tmp[i] = toDAC( an1DTOCertificazione );
            i++;
        }

        return tmp;
    }

    /**
     * Writes into the given dac and returns that same object; a null dto returns null and leaves
     * dac untouched. resolveFakeProxy sees both objects before any field is written.
     */
    @Override
    public An1DACCertificazioni copyFieldsFromDtoToDac(An1DTOCertificazione dto, An1DACCertificazioni dac) throws WebException {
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
        dac.setCodiceTrasco( dto.getCodiceTrasco() );
        dac.setApplicazioneTrasco( dto.getApplicazioneTrasco() );
        dac.setNorma( dto.getNorma() );
        dac.setDes( dto.getDes() );
        dac.setCod( dto.getCod() );

        // Called after the plain countUpd copy above, so any value it sets is the one left on dac.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
