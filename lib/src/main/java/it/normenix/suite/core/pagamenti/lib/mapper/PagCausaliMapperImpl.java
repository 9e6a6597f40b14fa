/*
 * Converts payment reasons between PagDACCausali and PagDTOCausali, singly or over arrays and
 * lists. The loop variants call the single-object methods, while toDTOList, toDTOArray, toDACList
 * and toDACArray rewrap their input and call the other bulk variant, so all element work ends in
 * toDTO or toDAC. A DTO is filled from scratch unless resolveProxy supplies one; a DAC comes from
 * cdtMapper.lookup and is filled by copyFieldsFromDtoToDac.
 */
package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.causali.PagDTOCausali;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pagamenti.PagDACCausali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagCausaliMapperImpl extends PagCausaliMapper {

    /**
     * Both helpers are obtained through MapStruct's Mappers.getMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PagDTOCausali toDTO(PagDACCausali dac) throws WebException {
        if ( dac == null ) {
            return null;
        }
        PagDTOCausali dto = new PagDTOCausali();
        // A non-null resolveProxy result is returned as is, and none of the copies below run,
        // resolveToString included.
        PagDTOCausali target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }
        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDes( dac.getDes() );
        dto.setEu( dac.getEu() );
        dto.setRegistro( dac.getRegistro() );
        CdtMapper.resolveToString( dto, dac );
        return dto;
    }

    @Override
    public PagDTOCausali[] toDTO(PagDACCausali[] dacArray) throws WebException {
        if ( dacArray == null ) {
            return null;
        }
        // Output keeps the input's length and order, and a null element maps to a null slot: for
        // example, {a, null, b} gives {toDTO(a), null, toDTO(b)}.
        PagDTOCausali[] tmp = new PagDTOCausali[dacArray.length];
        int i = 0;
        for ( PagDACCausali dac : dacArray ) {
            tmp[i] = toDTO( dac );
            i++;
        }
        return tmp;
    }

    @Override
    public List<PagDTOCausali> toDTO(List<PagDACCausali> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }
        List<PagDTOCausali> list = new ArrayList<PagDTOCausali>( dacList.size() );
        for ( PagDACCausali dac : dacList ) {
            list.add( toDTO( dac ) );
        }
        return list;
    }

    @Override
    public List<PagDTOCausali> toDTOList(PagDACCausali[] dacArray) throws WebException {
        // The null test must come first, because Arrays.asList throws on a null array; the list it
        // returns is a view over the array, so elements are not copied beforehand.
        return dacArray == null ? null : toDTO( java.util.Arrays.asList( dacArray ) );
    }

    @Override
    public PagDTOCausali[] toDTOArray(List<PagDACCausali> dacList) throws WebException {
        // Sizing toArray to the list gives an array of exactly the list's length, so an empty list
        // yields an empty array, not null.
        return dacList == null ? null : toDTO( dacList.toArray( new PagDACCausali[dacList.size()] ) );
    }

    @Override
    public PagDACCausali toDAC(PagDTOCausali dto) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // The DAC is not built new: it is whatever lookup returns for this DTO and class, and the
        // copy below writes the DTO's values over it.
        PagDACCausali dac = cdtMapper.lookup( dto, PagDACCausali.class );
        return copyFieldsFromDtoToDac( dto, dac );
    }

    @Override
    public PagDACCausali[] toDAC(PagDTOCausali[] dtoArray) throws WebException {
        if ( dtoArray == null ) {
            return null;
        }
        PagDACCausali[] tmp = new PagDACCausali[dtoArray.length];
        int i = 0;
        for ( PagDTOCausali dto : dtoArray ) {
            tmp[i] = toDAC( dto );
            i++;
        }
        return tmp;
    }

    @Override
    public List<PagDACCausali> toDAC(List<PagDTOCausali> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }
        List<PagDACCausali> list = new ArrayList<PagDACCausali>( dtoList.size() );
        for ( PagDTOCausali dto : dtoList ) {
            list.add( toDAC( dto ) );
        }
        return list;
    }

    @Override
    public List<PagDACCausali> toDACList(PagDTOCausali[] dtoArray) throws WebException {
        return dtoArray == null ? null : toDAC( java.util.Arrays.asList( dtoArray ) );
    }

    @Override
    public PagDACCausali[] toDACArray(List<PagDTOCausali> dtoList) throws WebException {
        return dtoList == null ? null : toDAC( dtoList.toArray( new PagDTOCausali[dtoList.size()] ) );
    }

    @Override
    public PagDACCausali copyFieldsFromDtoToDac(PagDTOCausali dto, PagDACCausali dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // Runs before the copies, so for any of these fields it sets, the DTO's value wins. dac
        // must be non-null here, since its setters are called without a check.
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDes( dto.getDes() );
        dac.setEu( dto.getEu() );
        dac.setRegistro( dto.getRegistro() );
        return dac;
    }
}
