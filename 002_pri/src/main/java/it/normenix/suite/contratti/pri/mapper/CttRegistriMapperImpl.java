/*
 * Converts registry records between the CttDACRegistri data-access class and the CttDTORegistri
 * transfer class field by field, passing user logs, messages and proxy handling to CdtMapper and
 * MsgMessagesMapper. The single-object toDTO and toDAC do the work. The array and list variants
 * loop over them in input order. Only the batches that produce DTOs first call loadUserLogCache
 * once with the whole input.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTORegistri;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACRegistri;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class CttRegistriMapperImpl extends CttRegistriMapper {
    /**
     * Both helpers come from MapStruct's Mappers.getMapper and are created when this mapper is
     * constructed, so each instance holds its own pair.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public CttDTORegistri toDTO( CttDACRegistri dac ) throws WebException {
        if ( dac == null ) {
            return null;
        }
    
        CttDTORegistri cttDTORegistri = new CttDTORegistri();

        // The empty DTO and the source go to resolveProxy first; when it returns an object, that
        // object is the result and none of the field copies below run, so fields mapped here only
        // reach DTOs built on the non-proxy path.
        CttDTORegistri target = ( CttDTORegistri ) cdtMapper.resolveProxy( cttDTORegistri, dac );
        if ( target != null ) {
            return target;
        }

        // Audit user ids are not copied directly: toCdtDTOUserLog turns each id into a user-log
        // DTO, and toDAC reduces it back with resolve(..., Long.class).
        cttDTORegistri.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTORegistri.setCRUD( dac.getCRUD() );
        cttDTORegistri.setPkid( dac.getPkid() );
        cttDTORegistri.setDataIns( dac.getDataIns() );
        cttDTORegistri.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTORegistri.setDataUpd( dac.getDataUpd() );
        cttDTORegistri.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTORegistri.setCountUpd( dac.getCountUpd() );
        cttDTORegistri.setCodice( dac.getCodice() );
        cttDTORegistri.setDes( dac.getDes() );
        cttDTORegistri.setNote( dac.getNote() );
        cttDTORegistri.setTipoIns( dac.getTipoIns() );
        cttDTORegistri.setTipoReg( dac.getTipoReg() );
        cttDTORegistri.setFlgAnnuale( dac.getFlgAnnuale() );
        cttDTORegistri.setFlgCessato( dac.getFlgCessato() );

        // resolveToString runs after every field is set, so it receives the fully populated DTO
        // together with its source.
        CdtMapper.resolveToString( cttDTORegistri, dac );
        

        return cttDTORegistri;
    }

    @Override
    public CttDTORegistri[] toDTO( CttDACRegistri[] dacArray ) throws WebException {
        if ( dacArray == null ) {
            return null;
        }

        // The target array is allocated before the loop so that loadUserLogCache can be given the
        // whole batch once rather than per element. Null entries become null slots through the
        // single toDTO's null check, and an empty input gives an empty array.
        CttDTORegistri[] cttDTORegistriTmp = new CttDTORegistri[dacArray.length];
        cdtMapper.loadUserLogCache( cttDTORegistriTmp, dacArray );
        int i = 0;
        for ( CttDACRegistri cttDACRegistri : dacArray ) {
            cttDTORegistriTmp[i] = toDTO( cttDACRegistri );
            i++;
        }

        return cttDTORegistriTmp;
    }

    @Override
    public List<CttDTORegistri> toDTO( List<CttDACRegistri> dacList ) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<CttDTORegistri> list = new ArrayList<CttDTORegistri>( dacList.size() );
        // Same once-per-batch call as the array version, here with the still-empty result list as
        // target.
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACRegistri cttDACRegistri : dacList ) {
            list.add( toDTO( cttDACRegistri ) );
        }

        return list;
    }

    @Override
    public List<CttDTORegistri> toDTOList( CttDACRegistri[] dacArray ) throws WebException {
        if ( dacArray == null ) {
            return null;
        }

        List<CttDTORegistri> list = new ArrayList<CttDTORegistri>( dacArray.length );
        cdtMapper.loadUserLogCache( list, dacArray );
        for ( CttDACRegistri cttDACRegistri : dacArray ) {
            list.add( toDTO( cttDACRegistri ) );
        }

        return list;
    }

    @Override
    public CttDTORegistri[] toDTOArray( List<CttDACRegistri> dacList ) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTORegistri[] cttDTORegistriTmp = new CttDTORegistri[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTORegistriTmp, dacList );
        int i = 0;
        for ( CttDACRegistri cttDACRegistri : dacList ) {
            cttDTORegistriTmp[i] = toDTO( cttDACRegistri );
            i++;
        }

        return cttDTORegistriTmp;
    }

    @Override
    public CttDACRegistri toDAC( CttDTORegistri dto ) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup rather than being created here. resolveFakeProxy
        // runs before the field copies and resolveCountUpd after them, so each sees the object at
        // that point.
        CttDACRegistri cttDACRegistri = cdtMapper.lookup(dto, CttDACRegistri.class);

        cdtMapper.resolveFakeProxy( dto, cttDACRegistri );
        cttDACRegistri.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACRegistri.setPkid( dto.getPkid() );
        cttDACRegistri.setCRUD( dto.getCRUD() );
        cttDACRegistri.setDataIns( dto.getDataIns() );
        cttDACRegistri.setDataUpd( dto.getDataUpd() );
        // Audit user DTOs are reduced back to Long ids, the inverse of toCdtDTOUserLog in toDTO.
        cttDACRegistri.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACRegistri.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACRegistri.setCountUpd( dto.getCountUpd() );
        cttDACRegistri.setTipoIns( dto.getTipoIns() );
        cttDACRegistri.setTipoReg( dto.getTipoReg() );
        cttDACRegistri.setFlgAnnuale( dto.getFlgAnnuale() );
        cttDACRegistri.setDes( dto.getDes() );
        cttDACRegistri.setCodice( dto.getCodice() );
        cttDACRegistri.setNote( dto.getNote() );
        cttDACRegistri.setFlgCessato( dto.getFlgCessato() );

        // resolveCountUpd runs after the plain countUpd copy, so anything it writes is not
        // overwritten by the copies above.
        CdtMapper.resolveCountUpd( dto, cttDACRegistri);

        return cttDACRegistri;
    }

    @Override
    public CttDACRegistri[] toDAC( CttDTORegistri[] dtoArray ) throws WebException {
        if ( dtoArray == null ) {
            return null;
        }

        // None of the DTO-to-DAC batch variants calls loadUserLogCache; each element goes through
        // toDAC on its own, in input order.
        CttDACRegistri[] cttDACRegistriTmp = new CttDACRegistri[dtoArray.length];
        int i = 0;
        for ( CttDTORegistri cttDTORegistri : dtoArray ) {
            cttDACRegistriTmp[i] = toDAC( cttDTORegistri );
            i++;
        }

        return cttDACRegistriTmp;
    }

    public List<CttDACRegistri> toDAC( List<CttDTORegistri> dtoList ) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACRegistri> list = new ArrayList<CttDACRegistri>( dtoList.size() );
        for ( CttDTORegistri cttDTORegistri : dtoList ) {
            list.add( toDAC( cttDTORegistri ) );
        }

        return list;
    }

    @Override
    public List<CttDACRegistri> toDACList( CttDTORegistri[] dtoArray ) throws WebException {
        if ( dtoArray == null ) {
            return null;
        }

        List<CttDACRegistri> list = new ArrayList<CttDACRegistri>( dtoArray.length );
        for ( CttDTORegistri cttDTORegistri : dtoArray ) {
            list.add( toDAC( cttDTORegistri ) );
        }

        return list;
    }

    @Override
    public CttDACRegistri[] toDACArray( List<CttDTORegistri> dtoList ) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACRegistri[] cttDACRegistriTmp = new CttDACRegistri[dtoList.size()];
        int i = 0;
        for ( CttDTORegistri cttDTORegistri : dtoList ) {
            cttDACRegistriTmp[i] = toDAC( cttDTORegistri );
            i++;
        }

        return cttDACRegistriTmp;
    }

    /**
     * Runs the same copy sequence as toDAC but into a caller-supplied dac, which is updated in
     * place and returned. When dto is non-null, dac must be non-null, since it is written to
     * directly. A null dto returns null, not the untouched dac.
     */
    @Override
    public CttDACRegistri copyFieldsFromDtoToDac( CttDTORegistri dto, CttDACRegistri dac ) throws WebException {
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
        dac.setTipoIns( dto.getTipoIns() );
        dac.setTipoReg( dto.getTipoReg() );
        dac.setFlgAnnuale( dto.getFlgAnnuale() );
        dac.setDes( dto.getDes() );
        dac.setCodice( dto.getCodice() );
        dac.setNote( dto.getNote() );
        dac.setFlgCessato( dto.getFlgCessato() );

        CdtMapper.resolveCountUpd( dto, dac);

        return dac;
    }
}
