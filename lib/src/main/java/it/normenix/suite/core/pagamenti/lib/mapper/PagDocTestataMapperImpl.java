/*
 * Converts document heads between PagDACDocTestata and PagDTODocTestata, one at a time or over
 * arrays and lists. Bulk variants either loop over the single-object methods or rewrap their input
 * and delegate to the other bulk variant, keeping length and order. Toward the client every field
 * is copied and the anagrafica and causale links are reduced to CdtDTOPkLite. Toward the backend
 * the DAC is fetched with cdtMapper.lookup and filled by copyFieldsFromDtoToDac, which turns those
 * two links back into DAC objects and leaves anno, numDoc and dataAssociazioneInsoluti untouched.
 */
package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACDocTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagDocTestataMapperImpl extends PagDocTestataMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PagDTODocTestata toDTO(PagDACDocTestata dac) throws WebException {
        if ( dac == null ) {
            return null;
        }
        PagDTODocTestata dto = new PagDTODocTestata();
        // A non-null resolveProxy result is returned as is, and none of the copies below run.
        PagDTODocTestata target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }
        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setCod( dac.getCod() );
        dto.setDes( dac.getDes() );
        dto.setDataReg( dac.getDataReg() );
        dto.setDataDoc( dac.getDataDoc() );
        dto.setDataProtocollo( dac.getDataProtocollo() );
        dto.setAppPrefix( dac.getAppPrefix() );
        dto.setTotEmesso( dac.getTotEmesso() );
        dto.setTotPagato( dac.getTotPagato() );
        dto.setTotDaPagare( dac.getTotDaPagare() );
        // These three are copied out here but never back in copyFieldsFromDtoToDac, so a client's
        // change to them does not reach the DAC.
        dto.setAnno( dac.getAnno() );
        dto.setNumDoc( dac.getNumDoc() );
        dto.setDataAssociazioneInsoluti( dac.getDataAssociazioneInsoluti() );
        dto.setNonEsigibile( dac.isNonEsigibile() );
        // Both links pass through the static CdtMapper.toCdtDTOPkLite, so the DTO holds
        // CdtDTOPkLite values rather than the DAC objects.
        dto.setAnagrafica( CdtMapper.toCdtDTOPkLite( dac.getAnagrafica() ) );
        dto.setCausale( CdtMapper.toCdtDTOPkLite( dac.getCausale() ) );
        CdtMapper.resolveToString( dto, dac );
        return dto;
    }

    @Override
    public PagDTODocTestata[] toDTO(PagDACDocTestata[] dacArray) throws WebException {
        if ( dacArray == null ) {
            return null;
        }
        // Same length and order as the input; for example, {h1, null} gives {toDTO(h1), null}.
        PagDTODocTestata[] tmp = new PagDTODocTestata[dacArray.length];
        int i = 0;
        for ( PagDACDocTestata dac : dacArray ) {
            tmp[i] = toDTO( dac );
            i++;
        }
        return tmp;
    }

    @Override
    public List<PagDTODocTestata> toDTO(List<PagDACDocTestata> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }
        List<PagDTODocTestata> list = new ArrayList<PagDTODocTestata>( dacList.size() );
        for ( PagDACDocTestata dac : dacList ) {
            list.add( toDTO( dac ) );
        }
        return list;
    }

    @Override
    public List<PagDTODocTestata> toDTOList(PagDACDocTestata[] dacArray) throws WebException {
        // The null test is needed before Arrays.asList, which throws on a null array; the result
        // then comes from the list variant.
        return dacArray == null ? null : toDTO( java.util.Arrays.asList( dacArray ) );
    }

    @Override
    public PagDTODocTestata[] toDTOArray(List<PagDACDocTestata> dacList) throws WebException {
        // toArray sized to the list hands the array variant an array of exact length; an empty
        // list yields an empty array.
        return dacList == null ? null : toDTO( dacList.toArray( new PagDACDocTestata[dacList.size()] ) );
    }

    @Override
    public PagDACDocTestata toDAC(PagDTODocTestata dto) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // Starts from the object that lookup returns for this DTO and class, not a new one, so any
        // field that copyFieldsFromDtoToDac skips keeps that object's value.
        PagDACDocTestata dac = cdtMapper.lookup( dto, PagDACDocTestata.class );
        return copyFieldsFromDtoToDac( dto, dac );
    }

    @Override
    public PagDACDocTestata[] toDAC(PagDTODocTestata[] dtoArray) throws WebException {
        if ( dtoArray == null ) {
            return null;
        }
        PagDACDocTestata[] tmp = new PagDACDocTestata[dtoArray.length];
        int i = 0;
        for ( PagDTODocTestata dto : dtoArray ) {
            tmp[i] = toDAC( dto );
            i++;
        }
        return tmp;
    }

    @Override
    public List<PagDACDocTestata> toDAC(List<PagDTODocTestata> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }
        List<PagDACDocTestata> list = new ArrayList<PagDACDocTestata>( dtoList.size() );
        for ( PagDTODocTestata dto : dtoList ) {
            list.add( toDAC( dto ) );
        }
        return list;
    }

    @Override
    public List<PagDACDocTestata> toDACList(PagDTODocTestata[] dtoArray) throws WebException {
        return dtoArray == null ? null : toDAC( java.util.Arrays.asList( dtoArray ) );
    }

    @Override
    public PagDACDocTestata[] toDACArray(List<PagDTODocTestata> dtoList) throws WebException {
        return dtoList == null ? null : toDAC( dtoList.toArray( new PagDTODocTestata[dtoList.size()] ) );
    }

    @Override
    public PagDACDocTestata copyFieldsFromDtoToDac(PagDTODocTestata dto, PagDACDocTestata dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // Runs first, so any field it sets that is also copied below ends up with the DTO's value;
        // dac must not be null, since its setters are called unchecked.
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setCod( dto.getCod() );
        dac.setDes( dto.getDes() );
        dac.setDataReg( dto.getDataReg() );
        dac.setDataDoc( dto.getDataDoc() );
        dac.setDataProtocollo( dto.getDataProtocollo() );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setTotEmesso( dto.getTotEmesso() );
        dac.setTotPagato( dto.getTotPagato() );
        dac.setTotDaPagare( dto.getTotDaPagare() );
        dac.setNonEsigibile( dto.isNonEsigibile() );
        // Each light link is turned back into a DAC by cdtMapper.resolve with the target class:
        // An1DACAnagrafeUnica for anagrafica and PagDACCausali for causale.
        dac.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
        dac.setCausale( cdtMapper.resolve( dto.getCausale(), PagDACCausali.class ) );
        return dac;
    }
}
