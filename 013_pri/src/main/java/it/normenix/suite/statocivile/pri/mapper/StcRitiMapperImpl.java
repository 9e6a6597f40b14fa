/*
 * Converts Riti records between their DAC and DTO forms in both directions, as single objects,
 * arrays and lists. Each array and list method sizes its result from the source and hands every
 * element to the single-object toDTO or toDAC, so the field rules live in those two methods and in
 * copyFieldsFromDtoToDac. Only the DAC-to-DTO collection methods call loadUserLogCache, once,
 * before their loop. The two audit user ids go out through toCdtDTOUserLog and come back through
 * resolve with Long as the target type; messages pass through msgMessagesMapper and the other
 * fields are assigned directly.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTORiti;
import it.saga.pubblici.statocivile.StcDACRiti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACRiti and StcDTORiti. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcRitiMapperImpl extends StcRitiMapper {

    /**
     * Both helpers are fetched once, when the instance is built, and every method then uses them;
     * cdtMapper handles proxies, user-log conversion and id resolution, and msgMessagesMapper
     * handles the message containers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTORiti toDTO(StcDACRiti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The empty DTO is built before resolveProxy because that call receives it together with
        // dac. When resolveProxy returns a non-null object, that object is returned unchanged and
        // none of the copies below run, so a field added further down has no effect on that path.
        StcDTORiti stcDTORiti = new StcDTORiti();
        StcDTORiti target = cdtMapper.resolveProxy( stcDTORiti , dac );
        if ( target != null ) {
            return target;
        }

        stcDTORiti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTORiti.setCRUD( dac.getCRUD() );
        stcDTORiti.setPkid( dac.getPkid() );
        stcDTORiti.setDataIns( dac.getDataIns() );
        // The insert and update user ids are the only fields converted rather than assigned; toDAC
        // reverses them with resolve(..., Long.class).
        stcDTORiti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTORiti.setDataUpd( dac.getDataUpd() );
        stcDTORiti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTORiti.setCountUpd( dac.getCountUpd() );
        stcDTORiti.setDes( dac.getDes() );
        stcDTORiti.setTipoCertificazione( dac.getTipoCertificazione() );
        stcDTORiti.setFlgCessato( dac.getFlgCessato() );

        return stcDTORiti;
    }

    @Override
    public StcDTORiti[] toDTO(StcDACRiti[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTORiti[] stcDTORitiTmp = new StcDTORiti[ dac.length ];
        // Called once with the still-empty array and the whole source, before any element is
        // mapped, so it runs ahead of every toCdtDTOUserLog call that toDTO makes in the loop
        // below.
        cdtMapper.loadUserLogCache( stcDTORitiTmp , dac );

        // i follows the for-each position, so each output slot matches its input slot. A null
        // element maps to null in place: [a, null, b] gives [A, null, B], length 3.
        int i = 0;
        for ( StcDACRiti stcDACRiti : dac ) {
            stcDTORitiTmp[ i ] = toDTO( stcDACRiti );
            i++;
        }

        return stcDTORitiTmp;
    }

    @Override
    public List<StcDTORiti> toDTO(List<StcDACRiti> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTORiti> list = new ArrayList<StcDTORiti>( dac.size() );
        // Same order as the array overload: the preload runs with the empty list, then each
        // element is mapped, keeping source order and null entries.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACRiti stcDACRiti : dac ) {
            list.add( toDTO( stcDACRiti ) );
        }

        return list;
    }

    @Override
    public List<StcDTORiti> toDTOList(StcDACRiti[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTORiti> list = new ArrayList<StcDTORiti>( dac.length );
        // An empty array gives an empty list here, not null; only a null array returns null.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACRiti stcDACRiti : dac ) {
            list.add( toDTO( stcDACRiti ) );
        }

        return list;
    }

    @Override
    public StcDTORiti[] toDTOArray(List<StcDACRiti> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array is sized from dac.size() before the loop, and the list's iteration order
        // decides which slot each result lands in.
        StcDTORiti[] stcDTORitiTmp = new StcDTORiti[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTORitiTmp , dac );

        int i = 0;
        for ( StcDACRiti stcDACRiti : dac ) {
            stcDTORitiTmp[ i ] = toDTO( stcDACRiti );
            i++;
        }

        return stcDTORitiTmp;
    }

    @Override
    public StcDACRiti toDAC(StcDTORiti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike toDTO, there is no resolveProxy step: a new DAC is always built and filled from
        // dto.
        StcDACRiti stcDACRiti = new StcDACRiti();

        stcDACRiti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACRiti.setPkid( dto.getPkid() );
        stcDACRiti.setCRUD( dto.getCRUD() );
        stcDACRiti.setDataIns( dto.getDataIns() );
        stcDACRiti.setDataUpd( dto.getDataUpd() );
        stcDACRiti.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACRiti.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACRiti.setCountUpd( dto.getCountUpd() );
        stcDACRiti.setDes( dto.getDes() );
        stcDACRiti.setTipoCertificazione( dto.getTipoCertificazione() );
        stcDACRiti.setFlgCessato( dto.getFlgCessato() );

        return stcDACRiti;
    }

    @Override
    public StcDACRiti[] toDAC(StcDTORiti[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DTO-to-DAC collection methods skip loadUserLogCache and simply call toDAC per
        // element, so null elements stay null at the same index.
        StcDACRiti[] stcDACRitiTmp = new StcDACRiti[ dto.length ];

        int i = 0;
        for ( StcDTORiti stcDTORiti : dto ) {
            stcDACRitiTmp[ i ] = toDAC( stcDTORiti );
            i++;
        }

        return stcDACRitiTmp;
    }

    @Override
    public List<StcDACRiti> toDAC(List<StcDTORiti> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACRiti> list = new ArrayList<StcDACRiti>( dto.size() );
        for ( StcDTORiti stcDTORiti : dto ) {
            list.add( toDAC( stcDTORiti ) );
        }

        return list;
    }

    @Override
    public List<StcDACRiti> toDACList(StcDTORiti[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACRiti> list = new ArrayList<StcDACRiti>( dto.length );
        for ( StcDTORiti stcDTORiti : dto ) {
            list.add( toDAC( stcDTORiti ) );
        }

        return list;
    }

    @Override
    public StcDACRiti[] toDACArray(List<StcDTORiti> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACRiti[] stcDACRitiTmp = new StcDACRiti[ dto.size() ];

        int i = 0;
        for ( StcDTORiti stcDTORiti : dto ) {
            stcDACRitiTmp[ i ] = toDAC( stcDTORiti );
            i++;
        }

        return stcDACRitiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACRiti copyFieldsFromDtoToDac(StcDTORiti dto , StcDACRiti dac) throws WebException {
        // A non-null dto requires a non-null dac, because dac's setters are called without a
        // check.
        if ( dto == null ) {
            return null;
        }

        // Every field that toDAC writes is written here too, including pkid, CRUD and countUpd.
        // The values are not tested for null, so a null in dto replaces whatever dac held.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDes( dto.getDes() );
        dac.setTipoCertificazione( dto.getTipoCertificazione() );
        dac.setFlgCessato( dto.getFlgCessato() );

        return dac;
    }
}
