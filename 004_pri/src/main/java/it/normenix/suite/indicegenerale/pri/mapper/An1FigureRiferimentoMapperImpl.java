/*
 * Converts An1DACFigureRiferimento records to An1DTOFigureRiferimento and back, singly or in
 * arrays and lists. Each record carries three references, the anagrafe, the referenced subject and
 * the office, which leave as pk-lite values and come back through cdtMapper.resolve, while the
 * plain idSoggettoRif and idCarica numbers travel beside them as ordinary fields. toDTO lets
 * resolveProxy pre-empt the copy and ends with resolveToString; the batch toDTO methods prime
 * loadUserLogCache before looping. toDAC fills the instance returned by cdtMapper.lookup via
 * copyFieldsFromDtoToDac, which brackets its setters between resolveFakeProxy and resolveCountUpd.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOFigureRiferimento;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACFigureRiferimento to An1DTOFigureRiferimento and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1FigureRiferimentoMapperImpl extends An1FigureRiferimentoMapper {

    /**
     * Shared by all conversions of this instance; loaded once at construction through
     * Mappers.getMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTOFigureRiferimento toDTO(An1DACFigureRiferimento dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOFigureRiferimento dto = new An1DTOFigureRiferimento();
        // A non-null result from resolveProxy is returned as is, skipping every field copy below
        // and resolveToString.
        An1DTOFigureRiferimento target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        // Audit user ids are expanded with toCdtDTOUserLog and are turned back into Long ids by
        // copyFieldsFromDtoToDac.
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setId( dac.getId() );
        dto.setOrdine( dac.getOrdine() );
        // The numeric idSoggettoRif and idCarica are copied independently of the soggettoRif and
        // carica references below; nothing here keeps the two in agreement.
        dto.setIdSoggettoRif( dac.getIdSoggettoRif() );
        dto.setIdCarica( dac.getIdCarica() );
        dto.setDes( dac.getDes() );
        dto.setFlgCessato( dac.getFlgCessato() );
        dto.setDataFin( dac.getDataFin() );
        dto.setDataIni( dac.getDataIni() );
        // Anagrafe, referenced subject and office all leave as pk-lite values rather than nested
        // DTOs.
        dto.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        dto.setSoggettoRif( CdtMapper.toCdtDTOPkLite( dac.getSoggettoRif() ) );
        dto.setCarica( CdtMapper.toCdtDTOPkLite( dac.getCarica() ) );
        dto.setHCod( dac.getHCod() );
        dto.setDataIniPrec( dac.getDataIniPrec() );
        dto.setMotivoVariazione( dac.getMotivoVariazione() );
        dto.setMotivoVariazionePrec( dac.getMotivoVariazionePrec() );

        // Placed last so it sees the DTO with all fields already set.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    @Override
    public An1DTOFigureRiferimento[] toDTO(An1DACFigureRiferimento[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOFigureRiferimento[] tmp = new An1DTOFigureRiferimento[dacs.length];
        // Runs once on the empty result and the whole input before any element is converted, so
        // its work precedes the loop's toDTO calls.
        cdtMapper.loadUserLogCache( tmp, dacs );

        // The counter keeps output slots aligned with input positions; a null input element yields
        // null at the same index.
        int i = 0;
        for ( An1DACFigureRiferimento an1DACFigureRiferimento : dacs ) {
            tmp[i] = toDTO( an1DACFigureRiferimento );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTOFigureRiferimento> toDTO(List<An1DACFigureRiferimento> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is the input size; one entry is added per element, null elements giving null
        // entries.
        List<An1DTOFigureRiferimento> list = new ArrayList<An1DTOFigureRiferimento>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACFigureRiferimento an1DACFigureRiferimento : dacs ) {
            list.add( toDTO( an1DACFigureRiferimento ) );
        }

        return list;
    }

    @Override
    public List<An1DTOFigureRiferimento> toDTOList(An1DACFigureRiferimento[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOFigureRiferimento> list = new ArrayList<An1DTOFigureRiferimento>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACFigureRiferimento an1DACFigureRiferimento : dacs ) {
            list.add( toDTO( an1DACFigureRiferimento ) );
        }

        return list;
    }

    @Override
    public An1DTOFigureRiferimento[] toDTOArray(List<An1DACFigureRiferimento> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length is fixed by the list size, so an empty list returns a zero-length
        // array.
        An1DTOFigureRiferimento[] tmp = new An1DTOFigureRiferimento[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACFigureRiferimento an1DACFigureRiferimento : dacs ) {
            tmp[i] = toDTO( an1DACFigureRiferimento );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACFigureRiferimento toDAC(An1DTOFigureRiferimento dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // copyFieldsFromDtoToDac writes into the object cdtMapper.lookup returns for this DTO and
        // class, so the result is that instance with its mapped fields replaced.
        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACFigureRiferimento.class ) );
    }

    @Override
    public An1DACFigureRiferimento[] toDAC(An1DTOFigureRiferimento[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No loadUserLogCache here; toDAC batches just delegate element by element, leaving null
        // slots for null elements.
        An1DACFigureRiferimento[] tmp = new An1DACFigureRiferimento[dtos.length];

        int i = 0;
        for ( An1DTOFigureRiferimento an1DTOFigureRiferimento : dtos ) {
            tmp[i] = toDAC( an1DTOFigureRiferimento );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACFigureRiferimento> toDAC(List<An1DTOFigureRiferimento> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACFigureRiferimento> list = new ArrayList<An1DACFigureRiferimento>( dtos.size() );
        for ( An1DTOFigureRiferimento an1DTOFigureRiferimento : dtos ) {
            list.add( toDAC( an1DTOFigureRiferimento ) );
        }

        return list;
    }

    @Override
    public List<An1DACFigureRiferimento> toDACList(An1DTOFigureRiferimento[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACFigureRiferimento> list = new ArrayList<An1DACFigureRiferimento>( dtos.length );
        for ( An1DTOFigureRiferimento an1DTOFigureRiferimento : dtos ) {
            list.add( toDAC( an1DTOFigureRiferimento ) );
        }

        return list;
    }

    @Override
    public An1DACFigureRiferimento[] toDACArray(List<An1DTOFigureRiferimento> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACFigureRiferimento[] tmp = new An1DACFigureRiferimento[dtos.size()];

        int i = 0;
        for ( An1DTOFigureRiferimento an1DTOFigureRiferimento : dtos ) {
            tmp[i] = toDAC( an1DTOFigureRiferimento );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACFigureRiferimento copyFieldsFromDtoToDac(An1DTOFigureRiferimento dto, An1DACFigureRiferimento dac) throws WebException {
        // Only dto is null-checked; the setters below write to dac directly, so a non-null target
        // is required.
        if ( dto == null ) {
            return null;
        }

        // Called before the field copies, with both objects.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User-log values from the DTO are resolved back to Long ids.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setId( dto.getId() );
        dac.setOrdine( dto.getOrdine() );
        dac.setIdSoggettoRif( dto.getIdSoggettoRif() );
        dac.setIdCarica( dto.getIdCarica() );
        dac.setDes( dto.getDes() );
        dac.setFlgCessato( dto.getFlgCessato() );
        dac.setDataFin( dto.getDataFin() );
        dac.setDataIni( dto.getDataIni() );
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        // The referenced subject is resolved to the same DAC type as the anagrafe,
        // An1DACAnagrafeUnica.
        dac.setSoggettoRif( cdtMapper.resolve( dto.getSoggettoRif(), An1DACAnagrafeUnica.class ) );
        // The office reference is resolved to an An1DACCariche.
        dac.setCarica( cdtMapper.resolve( dto.getCarica(), An1DACCariche.class ) );
        dac.setHCod( dto.getHCod() );
        dac.setDataIniPrec( dto.getDataIniPrec() );
        dac.setMotivoVariazione( dto.getMotivoVariazione() );
        dac.setMotivoVariazionePrec( dto.getMotivoVariazionePrec() );

        // Runs after the plain countUpd copy above, so its effect on the DAC is the final one.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
