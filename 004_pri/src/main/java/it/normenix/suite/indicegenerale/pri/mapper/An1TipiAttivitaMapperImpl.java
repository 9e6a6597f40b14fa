/*
 * Converts An1DACTipiAttivita objects to An1DTOTipiAttivita and back. Each array and list variant
 * hands every element to the single-object toDTO or toDAC, so element positions are kept. Going to
 * the DTO, cdtMapper.resolveProxy may supply a finished object; otherwise the fields are copied
 * one by one and CdtMapper.resolveToString runs last. Going back, cdtMapper.lookup supplies the
 * DAC that copyFieldsFromDtoToDac fills, and CdtMapper.resolveCountUpd runs after the copy. Only
 * the DTO-bound batch methods call loadUserLogCache, once each, before their loop.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTipiAttivita;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACTipiAttivita;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACTipiAttivita to An1DTOTipiAttivita and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1TipiAttivitaMapperImpl extends An1TipiAttivitaMapper {

    /**
     * Helper mappers are fetched once per instance with Mappers.getMapper and shared by every
     * method below; no state of this class changes after construction.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTOTipiAttivita toDTO(An1DACTipiAttivita dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOTipiAttivita dto = new An1DTOTipiAttivita();
        // resolveProxy gets the new, empty dto together with the source. A non-null result is
        // returned as it stands, so none of the copies below and no resolveToString call happen
        // for that object.
        An1DTOTipiAttivita target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        // User ids are not copied raw: toCdtDTOUserLog turns each into the DTO's user-log type,
        // and copyFieldsFromDtoToDac resolves them back to Long.
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setCodiceTrasco( dac.getCodiceTrasco() );
        dto.setApplicazioneTrasco( dac.getApplicazioneTrasco() );
        dto.setDes( dac.getDes() );
        dto.setCod( dac.getCod() );

        // Runs only after every field has been set, so it works on the complete dto.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    /**
     * Slot i of the result always holds the conversion of dacs[i]. A null element gives a null
     * slot, so [a, null, b] maps to [A, null, B], and an empty array maps to an empty array.
     */
    @Override
    public An1DTOTipiAttivita[] toDTO(An1DACTipiAttivita[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOTipiAttivita[] tmp = new An1DTOTipiAttivita[dacs.length];
        // Called once with the still-empty target and the whole source batch, before any element
        // reaches toDTO, where toCdtDTOUserLog converts the user ids.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACTipiAttivita an1DACTipiAttivita : dacs ) {
            tmp[i] = toDTO( an1DACTipiAttivita );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTOTipiAttivita> toDTO(List<An1DACTipiAttivita> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is the input size, and elements are appended in iteration order, so list index
        // i matches source index i.
        List<An1DTOTipiAttivita> list = new ArrayList<An1DTOTipiAttivita>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACTipiAttivita an1DACTipiAttivita : dacs ) {
            list.add( toDTO( an1DACTipiAttivita ) );
        }

        return list;
    }

    @Override
    public List<An1DTOTipiAttivita> toDTOList(An1DACTipiAttivita[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOTipiAttivita> list = new ArrayList<An1DTOTipiAttivita>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACTipiAttivita an1DACTipiAttivita : dacs ) {
            list.add( toDTO( an1DACTipiAttivita ) );
        }

        return list;
    }

    @Override
    public An1DTOTipiAttivita[] toDTOArray(List<An1DACTipiAttivita> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOTipiAttivita[] tmp = new An1DTOTipiAttivita[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACTipiAttivita an1DACTipiAttivita : dacs ) {
            tmp[i] = toDTO( an1DACTipiAttivita );
            i++;
        }

        return tmp;
    }

    /**
     * lookup picks the DAC instance that receives the copy; every field set in
     * copyFieldsFromDtoToDac overwrites what that instance held.
     */
    @Override
    public An1DACTipiAttivita toDAC(An1DTOTipiAttivita dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACTipiAttivita.class ) );
    }

    /**
     * Unlike the DTO-bound batches, the DAC direction makes no batch-wide call; each element is
     * resolved on its own through toDAC.
     */
    @Override
    public An1DACTipiAttivita[] toDAC(An1DTOTipiAttivita[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACTipiAttivita[] tmp = new An1DACTipiAttivita[dtos.length];

        int i = 0;
        for ( An1DTOTipiAttivita an1DTOTipiAttivita : dtos ) {
            tmp[i] = toDAC( an1DTOTipiAttivita );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACTipiAttivita> toDAC(List<An1DTOTipiAttivita> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACTipiAttivita> list = new ArrayList<An1DACTipiAttivita>( dtos.size() );
        for ( An1DTOTipiAttivita an1DTOTipiAttivita : dtos ) {
            list.add( toDAC( an1DTOTipiAttivita ) );
        }

        return list;
    }

    @Override
    public List<An1DACTipiAttivita> toDACList(An1DTOTipiAttivita[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACTipiAttivita> list = new ArrayList<An1DACTipiAttivita>( dtos.length );
        for ( An1DTOTipiAttivita an1DTOTipiAttivita : dtos ) {
            list.add( toDAC( an1DTOTipiAttivita ) );
        }

        return list;
    }

    @Override
    public An1DACTipiAttivita[] toDACArray(List<An1DTOTipiAttivita> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACTipiAttivita[] tmp = new An1DACTipiAttivita[dtos.size()];

        int i = 0;
        for ( An1DTOTipiAttivita an1DTOTipiAttivita : dtos ) {
            tmp[i] = toDAC( an1DTOTipiAttivita );
            i++;
        }

        return tmp;
    }

    /**
     * dac must not be null when dto is non-null, because its setters are called without a check.
     * The same dac instance is filled and returned.
     */
    @Override
    public An1DACTipiAttivita copyFieldsFromDtoToDac(An1DTOTipiAttivita dto, An1DACTipiAttivita dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Runs before any field of dac is written.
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
        dac.setDes( dto.getDes() );
        dac.setCod( dto.getCod() );

        // Placed after setCountUpd so it sees the copied count, with both objects at hand.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
