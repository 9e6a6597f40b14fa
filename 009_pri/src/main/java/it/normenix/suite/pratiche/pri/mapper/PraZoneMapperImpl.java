/*
 * Maps ApeDACAzone records to TerDTOAZone objects and back, singly or as arrays and lists. Besides
 * the shared audit, message and CRUD fields, the only domain field carried is tipzon. The
 * collection methods size their output from the input and delegate each element to toDTO or toDAC,
 * which keeps order and null positions. Collection methods in the DTO direction first give the
 * whole batch to loadUserLogCache. Methods in the DAC direction obtain their target through a
 * lookup, or take one from the caller.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.custom.TerDTOAZone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraZoneMapperImpl extends PraZoneMapper {

    /**
     * Shared helper for proxies, user-log conversion, lookup and resolution. Its static
     * counterparts handle toString and countUpd.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public TerDTOAZone toDTO(ApeDACAzone dac ) throws WebException  {
        // A null source yields null, so a null element inside an array or list maps to a null
        // entry.
        if ( dac == null ) {
            return null;
        }

        TerDTOAZone terDTOAZone = new TerDTOAZone();

        // If resolveProxy returns an object, that object is the result, and the field copies below
        // are skipped.
        TerDTOAZone target = cdtMapper.resolveProxy( terDTOAZone, dac );
        if ( target != null ) {
            return target;
        }

        terDTOAZone.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        terDTOAZone.setCRUD( dac.getCRUD() );
        terDTOAZone.setPkid( dac.getPkid() );
        terDTOAZone.setDataIns( dac.getDataIns() );
        // The stored user ids become user-log DTOs here. The reverse direction resolves them back
        // with Long.class.
        terDTOAZone.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        terDTOAZone.setDataUpd( dac.getDataUpd() );
        terDTOAZone.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        terDTOAZone.setCountUpd( dac.getCountUpd() );
        terDTOAZone.setTipzon( dac.getTipzon() );

        // Called last, once the DTO holds all copied fields.
        CdtMapper.resolveToString( terDTOAZone, dac );

        return terDTOAZone;
    }

    @Override
    public TerDTOAZone[] toDTO(ApeDACAzone[] dacArray ) throws WebException  {
        if ( dacArray == null ) {
            return null;
        }

        // The output length equals the input length. For example, four zones in give four slots
        // out, filled at indices 0 to 3 in input order.
        TerDTOAZone[] terDTOAZoneTmp = new TerDTOAZone[dacArray.length];
        // Runs before the loop with the whole input, so anything it prepares exists before
        // toCdtDTOUserLog is called for each element.
        cdtMapper.loadUserLogCache(terDTOAZoneTmp, dacArray);

        int i1 = 0;
        for ( ApeDACAzone apeDACAzone : dacArray ) {
            terDTOAZoneTmp[i1] = toDTO( apeDACAzone );
            i1++;
        }

        return terDTOAZoneTmp;
    }

    @Override
    public List<TerDTOAZone> toDTO(List<ApeDACAzone> dacList ) throws WebException  {
        if ( dacList == null ) {
            return null;
        }

        List<TerDTOAZone> list = new ArrayList<TerDTOAZone>( dacList.size() );
        cdtMapper.loadUserLogCache(list, dacList);

        for ( ApeDACAzone apeDACAzone : dacList ) {
            list.add( toDTO( apeDACAzone ) );
        }

        return list;
    }

    @Override
    public List<TerDTOAZone> toDTOList(ApeDACAzone[] dacArray ) throws WebException  {
        if ( dacArray == null ) {
            return null;
        }

        // Same flow as the array version, but the result is collected into a list pre-sized to the
        // input length.
        List<TerDTOAZone> list = new ArrayList<TerDTOAZone>( dacArray.length );
        cdtMapper.loadUserLogCache(list, dacArray);

        for ( ApeDACAzone apeDACAzone : dacArray ) {
            list.add( toDTO( apeDACAzone ) );
        }

        return list;
    }

    @Override
    public TerDTOAZone[] toDTOArray(List<ApeDACAzone> dacList ) throws WebException  {
        if ( dacList == null ) {
            return null;
        }

        TerDTOAZone[] terDTOAZoneTmp = new TerDTOAZone[dacList.size()];
        cdtMapper.loadUserLogCache(terDTOAZoneTmp, dacList);

        int i1 = 0;
        for ( ApeDACAzone apeDACAzone : dacList ) {
            terDTOAZoneTmp[i1] = toDTO( apeDACAzone );
            i1++;
        }

        return terDTOAZoneTmp;
    }

    @Override
    public ApeDACAzone toDAC(TerDTOAZone dto ) throws WebException  {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup and is cast to ApeDACAzone.
        // resolveFakeProxy then runs on the pair before the setters.
        ApeDACAzone apeDACAzone = (ApeDACAzone) cdtMapper.lookup( dto, ApeDACAzone.class );
        cdtMapper.resolveFakeProxy( dto, apeDACAzone );

        apeDACAzone.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACAzone.setPkid( dto.getPkid() );
        apeDACAzone.setCRUD( dto.getCRUD() );
        apeDACAzone.setDataIns( dto.getDataIns() );
        apeDACAzone.setDataUpd( dto.getDataUpd() );
        // Each user-log DTO is resolved back to its Long id.
        apeDACAzone.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACAzone.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACAzone.setCountUpd( dto.getCountUpd() );
        apeDACAzone.setTipzon( dto.getTipzon() );

        // Placed after the plain countUpd copy so that the copy does not overwrite its result.
        CdtMapper.resolveCountUpd( dto, apeDACAzone );

        return apeDACAzone;
    }

    @Override
    public ApeDACAzone[] toDAC(TerDTOAZone[] dtoArray ) throws WebException  {
        if ( dtoArray == null ) {
            return null;
        }

        // No user-log cache is loaded in this direction; each element is simply converted through
        // toDAC.
        ApeDACAzone[] apeDACAzoneTmp = new ApeDACAzone[dtoArray.length];

        int i1 = 0;
        for ( TerDTOAZone terDTOAZone : dtoArray ) {
            apeDACAzoneTmp[i1] = toDAC( terDTOAZone );
            i1++;
        }

        return apeDACAzoneTmp;
    }

    @Override
    public List<ApeDACAzone> toDAC(List<TerDTOAZone> dtoList ) throws WebException  {
        if ( dtoList == null ) {
            return null;
        }

        List<ApeDACAzone> list = new ArrayList<ApeDACAzone>( dtoList.size() );
        for ( TerDTOAZone terDTOAZone : dtoList ) {
            list.add( toDAC( terDTOAZone ) );
        }

        return list;
    }

    @Override
    public List<ApeDACAzone> toDACList(TerDTOAZone[] dtoArray ) throws WebException  {
        if ( dtoArray == null ) {
            return null;
        }

        List<ApeDACAzone> list = new ArrayList<ApeDACAzone>( dtoArray.length );
        for ( TerDTOAZone terDTOAZone : dtoArray ) {
            list.add( toDAC( terDTOAZone ) );
        }

        return list;
    }

    @Override
    public ApeDACAzone[] toDACArray(List<TerDTOAZone> dtoList ) throws WebException  {
        if ( dtoList == null ) {
            return null;
        }

        ApeDACAzone[] apeDACAzoneTmp = new ApeDACAzone[dtoList.size()];

        int i1 = 0;
        for ( TerDTOAZone terDTOAZone : dtoList ) {
            apeDACAzoneTmp[i1] = toDAC( terDTOAZone );
            i1++;
        }

        return apeDACAzoneTmp;
    }

    @Override
    public ApeDACAzone copyFieldsFromDtoToDac(TerDTOAZone dto, ApeDACAzone dac ) throws WebException  {
        // Returns null for a null DTO without touching dac. For any other DTO, dac must be
        // non-null because it is written directly.
        if ( dto == null ) {
            return null;
        }

        // The caller's dac replaces the lookup used by toDAC. It gets the same fields and is
        // returned as the same instance.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setTipzon( dto.getTipzon() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

}
