/*
 * Converts single ApeDACTab6 objects, arrays and lists to PraDTOTab6 and back, field by field, for
 * the abstract mapper it extends. Each collection method allocates a result the size of its input
 * and fills it in input order by calling the single-object method, so the field rules live only in
 * the single-object conversions. Going to DTO, a proxy check through cdtMapper can end the work
 * early, user ids become user-log objects, and resolveToString runs last. Going to DAC, the target
 * comes from cdtMapper.lookup or from the caller, user-log objects turn back into Long ids, and
 * resolveCountUpd runs last.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab6;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab6;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraTab6MapperImpl extends PraTab6Mapper {

    /**
     * Both helper mappers are fetched once per instance through MapStruct's Mappers factory and
     * shared by every conversion method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PraDTOTab6 toDTO(ApeDACTab6 dac) throws WebException {
        // A null source maps to null, so in the collection methods each null element leaves a null
        // slot or entry.
        if ( dac == null ) {
            return null;
        }

        PraDTOTab6 praDTOTab6 = new PraDTOTab6();
        // The fresh DTO and the source go to resolveProxy first; a non-null answer replaces the
        // whole conversion, and none of the copies below run for it.
        PraDTOTab6 target = cdtMapper.resolveProxy( praDTOTab6, dac );
        if( target != null ) return target;

        praDTOTab6.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOTab6.setCRUD( dac.getCRUD() );
        praDTOTab6.setPkid( dac.getPkid() );
        praDTOTab6.setDataIns( dac.getDataIns() );
        // User ids on the DAC side become user-log DTOs here and are turned back into Long ids in
        // toDAC.
        praDTOTab6.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOTab6.setDataUpd( dac.getDataUpd() );
        praDTOTab6.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOTab6.setCountUpd( dac.getCountUpd() );
        praDTOTab6.setTab6tab( dac.getTab6tab() );
        praDTOTab6.setTab6cod( dac.getTab6cod() );
        praDTOTab6.setTab6desc( dac.getTab6desc() );
        praDTOTab6.setAppPrefix( dac.getAppPrefix() );
        praDTOTab6.setTab6codCbx( dac.getTab6codCbx() );

        // Called only after every field is set, so it sees the fully populated DTO.
        CdtMapper.resolveToString(praDTOTab6, dac);
        return praDTOTab6;
    }

    @Override
    public PraDTOTab6[] toDTO(ApeDACTab6[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result has exactly dacs.length slots; for example, 3 sources give a 3-slot array
        // that the counter i fills at indexes 0, 1 and 2.
        PraDTOTab6[] praDTOTab6Tmp = new PraDTOTab6[dacs.length];
        // The still-empty target and the whole source go to loadUserLogCache before any element is
        // converted, so this call must stay ahead of the loop.
        cdtMapper.loadUserLogCache( praDTOTab6Tmp, dacs );

        int i = 0;
        for ( ApeDACTab6 ApeDACTab6 : dacs ) {
            praDTOTab6Tmp[i] = toDTO( ApeDACTab6 );
            i = i+1;
        }

        return praDTOTab6Tmp;
    }

    @Override
    public List<PraDTOTab6> toDTO(List<ApeDACTab6> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is preset to the source size, elements are appended in source order, and an
        // empty source gives an empty list.
        List<PraDTOTab6> list = new ArrayList<PraDTOTab6>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( ApeDACTab6 d : dacs ) {
            list.add( toDTO( d ) );
        }

        return list;
    }

    @Override
    public List<PraDTOTab6> toDTOList(ApeDACTab6[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOTab6> list = new ArrayList<PraDTOTab6>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( ApeDACTab6 d : dacs ) {
            list.add( toDTO( d ) );
        }

        return list;
    }

    @Override
    public PraDTOTab6[] toDTOArray(List<ApeDACTab6> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOTab6[] praDTOTab6Tmp = new PraDTOTab6[dacs.size()];
        cdtMapper.loadUserLogCache( praDTOTab6Tmp, dacs );

        int i = 0;
        for ( ApeDACTab6 ApeDACTab6 : dacs ) {
            praDTOTab6Tmp[i] = toDTO( ApeDACTab6 );
            i = i+1;
        }

        return praDTOTab6Tmp;
    }

    @Override
    public ApeDACTab6 toDAC(PraDTOTab6 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup rather than a constructor, and every mapped
        // field below then overwrites it from the DTO.
        ApeDACTab6 apeDACTab6 = cdtMapper.lookup( dto, ApeDACTab6.class );
        cdtMapper.resolveFakeProxy( dto, apeDACTab6 );

        apeDACTab6.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACTab6.setPkid( dto.getPkid() );
        apeDACTab6.setCRUD( dto.getCRUD() );
        apeDACTab6.setDataIns( dto.getDataIns() );
        apeDACTab6.setDataUpd( dto.getDataUpd() );
        apeDACTab6.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACTab6.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACTab6.setCountUpd( dto.getCountUpd() );
        apeDACTab6.setTab6tab( dto.getTab6tab() );
        apeDACTab6.setTab6cod( dto.getTab6cod() );
        apeDACTab6.setTab6desc( dto.getTab6desc() );
        apeDACTab6.setTab6codCbx( dto.getTab6codCbx() );
        apeDACTab6.setAppPrefix( dto.getAppPrefix() );

        // This runs after countUpd was copied plainly, so whatever it sets for countUpd is what
        // the caller gets.
        CdtMapper.resolveCountUpd( dto, apeDACTab6 );

        return apeDACTab6;
    }

    @Override
    public ApeDACTab6[] toDAC(PraDTOTab6[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DTO-to-DAC collection methods go straight to toDAC for each element, with no
        // loadUserLogCache step beforehand.
        ApeDACTab6[] apeDACTab6Tmp = new ApeDACTab6[dtos.length];
        int i = 0;
        for ( PraDTOTab6 PraDTOTab6 : dtos ) {
            apeDACTab6Tmp[i] = toDAC( PraDTOTab6 );
            i = i+1;
        }

        return apeDACTab6Tmp;
    }

    @Override
    public List<ApeDACTab6> toDAC(List<PraDTOTab6> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACTab6> list = new ArrayList<ApeDACTab6>( dtos.size() );
        for ( PraDTOTab6 d : dtos ) {
            list.add( toDAC( d ) );
        }

        return list;
    }

    @Override
    public List<ApeDACTab6> toDACList(PraDTOTab6[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACTab6> list = new ArrayList<ApeDACTab6>( dtos.length );
        for ( PraDTOTab6 d : dtos ) {
            list.add( toDAC( d ) );
        }

        return list;
    }

    @Override
    public ApeDACTab6[] toDACArray(List<PraDTOTab6> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACTab6[] apeDACTab6Tmp = new ApeDACTab6[dtos.size()];
        int i = 0;
        for ( PraDTOTab6 PraDTOTab6 : dtos ) {
            apeDACTab6Tmp[i] = toDAC( PraDTOTab6 );
            i = i+1;
        }

        return apeDACTab6Tmp;
    }

    /**
     * Writes the DTO's values into the caller's dac and returns that same object. dac must be
     * non-null because its setters are called directly, while a null dto returns null and leaves
     * dac untouched.
     */
    @Override
    public ApeDACTab6 copyFieldsFromDtoToDac(PraDTOTab6 dto, ApeDACTab6 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike toDAC there is no lookup, because the caller's object is the target, but
        // resolveFakeProxy still runs before the field copies.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setTab6tab( dto.getTab6tab() );
        dac.setTab6cod( dto.getTab6cod() );
        dac.setTab6desc( dto.getTab6desc() );
        dac.setTab6codCbx( dto.getTab6codCbx() );
        dac.setAppPrefix( dto.getAppPrefix() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
