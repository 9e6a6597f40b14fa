/*
 * Converts An1DACAn1Certificazioni into An1DTOAn1Certificazioni and back, for single objects,
 * arrays and lists. Every collection method checks for null, sizes its result from the input and
 * delegates each element to the single-object toDTO or toDAC, keeping input order. Toward the DTO,
 * a proxy resolved by cdtMapper.resolveProxy short-circuits the copy; otherwise fields, two
 * references and the previous-period values are copied and CdtMapper.resolveToString runs last.
 * Toward the DAC, cdtMapper.lookup supplies the target and copyFieldsFromDtoToDac fills it,
 * resolving the references back into DAC objects. The helper mappers are created once per instance
 * and shared.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAn1Certificazioni;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACAn1Certificazioni;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACCertificazioni;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACAn1Certificazioni to An1DTOAn1Certificazioni and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1An1CertificazioniMapperImpl extends An1An1CertificazioniMapper {

    /**
     * Built through MapStruct's Mappers factory with the instance, so every call on this mapper
     * reuses the same CdtMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTOAn1Certificazioni toDTO(An1DACAn1Certificazioni dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOAn1Certificazioni dto = new An1DTOAn1Certificazioni();
        // A non-null result from resolveProxy replaces the whole mapping: it is returned at once
        // and the new dto built just above is discarded.
        An1DTOAn1Certificazioni target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        // Insert and update user ids go through the instance mapper, which the collection methods
        // prime with loadUserLogCache before mapping elements.
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        // Both id and pkid are copied, as two separate values; neither is derived from the other.
        dto.setId( dac.getId() );
        // The subject and the certification both become light CdtDTOPkLite references through the
        // static CdtMapper method, not nested DTOs.
        dto.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        dto.setCertificazione( CdtMapper.toCdtDTOPkLite( dac.getCertificazione() ) );
        dto.setDataIni( dac.getDataIni() );
        dto.setDataFin( dac.getDataFin() );
        dto.setHCod( dac.getHCod() );
        // The previous start date and previous reason travel as plain fields next to the current
        // ones, so both periods reach the DTO unchanged.
        dto.setDataIniPrec( dac.getDataIniPrec() );
        dto.setMotivoVariazione( dac.getMotivoVariazione() );
        dto.setMotivoVariazionePrec( dac.getMotivoVariazionePrec() );

        // Called after all setters so that it works on the finished dto.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    @Override
    public An1DTOAn1Certificazioni[] toDTO(An1DACAn1Certificazioni[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOAn1Certificazioni[] tmp = new An1DTOAn1Certificazioni[dacs.length];
        // Runs once, before the loop, with the empty target array and all sources; every toDTO
        // call below therefore comes after it.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        // Each element goes through the single-object toDTO, so for an input of three with a null
        // in the middle the result is [dto, null, dto].
        for ( An1DACAn1Certificazioni an1DACAn1Certificazioni : dacs ) {
            tmp[i] = toDTO( an1DACAn1Certificazioni );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTOAn1Certificazioni> toDTO(List<An1DACAn1Certificazioni> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is taken from the input size and elements are appended in order, so the result
        // has exactly dacs.size() entries.
        List<An1DTOAn1Certificazioni> list = new ArrayList<An1DTOAn1Certificazioni>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACAn1Certificazioni an1DACAn1Certificazioni : dacs ) {
            list.add( toDTO( an1DACAn1Certificazioni ) );
        }

        return list;
    }

    @Override
    public List<An1DTOAn1Certificazioni> toDTOList(An1DACAn1Certificazioni[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOAn1Certificazioni> list = new ArrayList<An1DTOAn1Certificazioni>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACAn1Certificazioni an1DACAn1Certificazioni : dacs ) {
            list.add( toDTO( an1DACAn1Certificazioni ) );
        }

        return list;
    }

    @Override
    public An1DTOAn1Certificazioni[] toDTOArray(List<An1DACAn1Certificazioni> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOAn1Certificazioni[] tmp = new An1DTOAn1Certificazioni[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACAn1Certificazioni an1DACAn1Certificazioni : dacs ) {
            tmp[i] = toDTO( an1DACAn1Certificazioni );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACAn1Certificazioni toDAC(An1DTOAn1Certificazioni dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC to fill is whatever cdtMapper.lookup returns for this dto and the DAC class;
        // copyFieldsFromDtoToDac then overwrites its fields and returns it.
        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACAn1Certificazioni.class ) );
    }

    @Override
    public An1DACAn1Certificazioni[] toDAC(An1DTOAn1Certificazioni[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No user-log cache is loaded in this direction; the array is just filled element by
        // element through toDAC.
        An1DACAn1Certificazioni[] tmp = new An1DACAn1Certificazioni[dtos.length];

        int i = 0;
        for ( An1DTOAn1Certificazioni an1DTOAn1Certificazioni : dtos ) {
            tmp[i] = toDAC( an1DTOAn1Certificazioni );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACAn1Certificazioni> toDAC(List<An1DTOAn1Certificazioni> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACAn1Certificazioni> list = new ArrayList<An1DACAn1Certificazioni>( dtos.size() );
        for ( An1DTOAn1Certificazioni an1DTOAn1Certificazioni : dtos ) {
            list.add( toDAC( an1DTOAn1Certificazioni ) );
        }

        return list;
    }

    @Override
    public List<An1DACAn1Certificazioni> toDACList(An1DTOAn1Certificazioni[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACAn1Certificazioni> list = new ArrayList<An1DACAn1Certificazioni>( dtos.length );
        for ( An1DTOAn1Certificazioni an1DTOAn1Certificazioni : dtos ) {
            list.add( toDAC( an1DTOAn1Certificazioni ) );
        }

        return list;
    }

    @Override
    public An1DACAn1Certificazioni[] toDACArray(List<An1DTOAn1Certificazioni> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACAn1Certificazioni[] tmp = new An1DACAn1Certificazioni[dtos.size()];

        int i = 0;
        for ( An1DTOAn1Certificazioni an1DTOAn1Certificazioni : dtos ) {
            tmp[i] = toDAC( an1DTOAn1Certificazioni );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACAn1Certificazioni copyFieldsFromDtoToDac(An1DTOAn1Certificazioni dto, An1DACAn1Certificazioni dac) throws WebException {
        // A null dto gives null without touching dac; a non-null dto needs a non-null dac, since
        // setters are called on it directly.
        if ( dto == null ) {
            return null;
        }

        // Comes before every setter, so it acts on dac as it was passed in.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The user-log objects of the DTO are reduced back to Long ids through cdtMapper.resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setId( dto.getId() );
        // Each light reference is resolved back to its own DAC class: the subject to
        // An1DACAnagrafeUnica, the certification to An1DACCertificazioni.
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setCertificazione( cdtMapper.resolve( dto.getCertificazione(), An1DACCertificazioni.class ) );
        dac.setDataIni( dto.getDataIni() );
        dac.setDataFin( dto.getDataFin() );
        dac.setHCod( dto.getHCod() );
        dac.setDataIniPrec( dto.getDataIniPrec() );
        dac.setMotivoVariazione( dto.getMotivoVariazione() );
        dac.setMotivoVariazionePrec( dto.getMotivoVariazionePrec() );

        // Kept last, after countUpd has been copied above, so its effect on the count is what the
        // returned dac keeps.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
