/*
 * Converts ApeDACVinurb records to PraDTOVinurb objects and back, either one at a time or as
 * arrays and lists. Each collection method sizes its output from the input and hands every element
 * to the single-object toDTO or toDAC, so elements keep their order and position. CdtMapper
 * handles proxies, user-log conversion, DAC lookup and countUpd reconciliation, and
 * MsgMessagesMapper converts the attached messages. On the DTO side, the DTO-producing collection
 * methods call loadUserLogCache before converting any element.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOVinurb;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAvincoli;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinurb;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraVinurbMapperImpl extends PraVinurbMapper {

    /**
     * Helper obtained from the MapStruct factory, held per mapper instance. Its instance methods
     * handle proxies, user-log conversion, lookups and resolution, while static calls on the same
     * class handle lite keys, toString and countUpd.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    /**
     * Converts message containers in both directions: DAC to DTO in toDTO, and DTO to DAC in toDAC
     * and copyFieldsFromDtoToDac.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PraDTOVinurb toDTO(ApeDACVinurb dac ) throws WebException  {
        // Null in gives null out. Because of this, the collection methods turn a null element into
        // a null entry at the same position instead of failing.
        if ( dac == null ) {
            return null;
        }

        PraDTOVinurb praDTOVinurb = new PraDTOVinurb();

        // The new, empty DTO is offered to resolveProxy first. Any non-null result is returned as
        // it is, and none of the field copies below run for it.
        PraDTOVinurb target = cdtMapper.resolveProxy( praDTOVinurb, dac );
        if ( target != null ) {
            return target;
        }

        praDTOVinurb.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOVinurb.setCRUD( dac.getCRUD() );
        praDTOVinurb.setPkid( dac.getPkid() );
        praDTOVinurb.setDataIns( dac.getDataIns() );
        // On the DAC side the user id is stored as an id, and here it becomes a user-log DTO.
        // toDAC resolves it back with Long.class.
        praDTOVinurb.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOVinurb.setDataUpd( dac.getDataUpd() );
        praDTOVinurb.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOVinurb.setCountUpd( dac.getCountUpd() );
        // The four references avincolo, conces, proge and zonatura become lite key objects through
        // a static helper rather than full DTOs. toDAC resolves them back to ApeDACAvincoli,
        // ApeDACConces, ApeDACProge and TerDACZone.
        praDTOVinurb.setAvincolo( CdtMapper.toCdtDTOPkLite( dac.getAvincolo() ) );
        praDTOVinurb.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
        praDTOVinurb.setProge( CdtMapper.toCdtDTOPkLite( dac.getProge() ) );
        praDTOVinurb.setZonatura( CdtMapper.toCdtDTOPkLite( dac.getZonatura() ) );
        praDTOVinurb.setNord( dac.getNord() );

        // Runs only after every field is set, so it works on the completed DTO together with its
        // source.
        CdtMapper.resolveToString( praDTOVinurb, dac );

        return praDTOVinurb;
    }

    @Override
    public PraDTOVinurb[] toDTO(ApeDACVinurb[] dacArray ) throws WebException  {
        if ( dacArray == null ) {
            return null;
        }

        // The result has the input's length. For example, an input of three elements, the middle
        // one null, gives a result with entries at indices 0 and 2 and null at index 1.
        PraDTOVinurb[] praDTOVinurbTmp = new PraDTOVinurb[dacArray.length];
        // Called with the still-empty target and the whole input before any element is converted.
        // Whatever it prepares from the full batch is therefore in place before the per-element
        // toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache(praDTOVinurbTmp, dacArray);

        int i1 = 0;
        for ( ApeDACVinurb apeDACVinurb : dacArray ) {
            praDTOVinurbTmp[i1] = toDTO( apeDACVinurb );
            i1++;
        }

        return praDTOVinurbTmp;
    }

    @Override
    public List<PraDTOVinurb> toDTO(List<ApeDACVinurb> dacList ) throws WebException  {
        if ( dacList == null ) {
            return null;
        }

        // Capacity matches the input size. The cache call again comes before the loop, for the
        // same ordering reason as in the array version.
        List<PraDTOVinurb> list = new ArrayList<PraDTOVinurb>( dacList.size() );
        cdtMapper.loadUserLogCache(list, dacList);

        for ( ApeDACVinurb apeDACVinurb : dacList ) {
            list.add( toDTO( apeDACVinurb ) );
        }

        return list;
    }

    @Override
    public List<PraDTOVinurb> toDTOList(ApeDACVinurb[] dacArray ) throws WebException  {
        if ( dacArray == null ) {
            return null;
        }

        List<PraDTOVinurb> list = new ArrayList<PraDTOVinurb>( dacArray.length );
        cdtMapper.loadUserLogCache(list, dacArray);

        for ( ApeDACVinurb apeDACVinurb : dacArray ) {
            list.add( toDTO( apeDACVinurb ) );
        }

        return list;
    }

    @Override
    public PraDTOVinurb[] toDTOArray(List<ApeDACVinurb> dacList ) throws WebException  {
        if ( dacList == null ) {
            return null;
        }

        // The array is sized from the list and filled through a manual index, because the list is
        // walked with for-each.
        PraDTOVinurb[] praDTOVinurbTmp = new PraDTOVinurb[dacList.size()];
        cdtMapper.loadUserLogCache(praDTOVinurbTmp, dacList);

        int i1 = 0;
        for ( ApeDACVinurb apeDACVinurb : dacList ) {
            praDTOVinurbTmp[i1] = toDTO( apeDACVinurb );
            i1++;
        }

        return praDTOVinurbTmp;
    }

    @Override
    public ApeDACVinurb toDAC(PraDTOVinurb dto ) throws WebException  {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup for this DTO and class, not from a
        // constructor, and is cast to ApeDACVinurb. resolveFakeProxy sees the pair before any
        // field is written.
        ApeDACVinurb apeDACVinurb = (ApeDACVinurb) cdtMapper.lookup( dto, ApeDACVinurb.class );
        cdtMapper.resolveFakeProxy( dto, apeDACVinurb );

        apeDACVinurb.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACVinurb.setPkid( dto.getPkid() );
        apeDACVinurb.setCRUD( dto.getCRUD() );
        apeDACVinurb.setDataIns( dto.getDataIns() );
        apeDACVinurb.setDataUpd( dto.getDataUpd() );
        // User-log DTOs are resolved back to Long ids, and each reference DTO below is resolved to
        // its DAC class.
        apeDACVinurb.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACVinurb.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACVinurb.setCountUpd( dto.getCountUpd() );
        apeDACVinurb.setAvincolo( cdtMapper.resolve( dto.getAvincolo(), ApeDACAvincoli.class ) );
        apeDACVinurb.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        apeDACVinurb.setProge( cdtMapper.resolve( dto.getProge(), ApeDACProge.class ) );
        apeDACVinurb.setZonatura( cdtMapper.resolve( dto.getZonatura(), TerDACZone.class ) );
        apeDACVinurb.setNord( dto.getNord() );

        // Runs after countUpd is copied, so the plain copy above cannot overwrite what this call
        // sets.
        CdtMapper.resolveCountUpd( dto, apeDACVinurb );

        return apeDACVinurb;
    }

    @Override
    public ApeDACVinurb[] toDAC(PraDTOVinurb[] dtoArray ) throws WebException  {
        if ( dtoArray == null ) {
            return null;
        }

        // Unlike the DTO direction, no user-log cache is loaded here; each element simply goes
        // through toDAC in order.
        ApeDACVinurb[] apeDACVinurbTmp = new ApeDACVinurb[dtoArray.length];

        int i1 = 0;
        for ( PraDTOVinurb praDTOVinurb : dtoArray ) {
            apeDACVinurbTmp[i1] = toDAC( praDTOVinurb );
            i1++;
        }

        return apeDACVinurbTmp;
    }

    @Override
    public List<ApeDACVinurb> toDAC(List<PraDTOVinurb> dtoList ) throws WebException  {
        if ( dtoList == null ) {
            return null;
        }

        List<ApeDACVinurb> list = new ArrayList<ApeDACVinurb>( dtoList.size() );
        for ( PraDTOVinurb praDTOVinurb : dtoList ) {
            list.add( toDAC( praDTOVinurb ) );
        }

        return list;
    }

    @Override
    public List<ApeDACVinurb> toDACList(PraDTOVinurb[] dtoArray ) throws WebException  {
        if ( dtoArray == null ) {
            return null;
        }

        List<ApeDACVinurb> list = new ArrayList<ApeDACVinurb>( dtoArray.length );
        for ( PraDTOVinurb praDTOVinurb : dtoArray ) {
            list.add( toDAC( praDTOVinurb ) );
        }

        return list;
    }

    @Override
    public ApeDACVinurb[] toDACArray(List<PraDTOVinurb> dtoList ) throws WebException  {
        if ( dtoList == null ) {
            return null;
        }

        ApeDACVinurb[] apeDACVinurbTmp = new ApeDACVinurb[dtoList.size()];

        int i1 = 0;
        for ( PraDTOVinurb praDTOVinurb : dtoList ) {
            apeDACVinurbTmp[i1] = toDAC( praDTOVinurb );
            i1++;
        }

        return apeDACVinurbTmp;
    }

    @Override
    public ApeDACVinurb copyFieldsFromDtoToDac(PraDTOVinurb dto, ApeDACVinurb dac ) throws WebException  {
        // A null DTO returns null and leaves dac untouched. Otherwise dac must be non-null,
        // because its setters are called on it directly.
        if ( dto == null ) {
            return null;
        }

        // No lookup happens here: the caller's dac is the target. It receives the same fields as
        // in toDAC, and the same instance is returned.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAvincolo( cdtMapper.resolve( dto.getAvincolo(), ApeDACAvincoli.class ) );
        dac.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        dac.setProge( cdtMapper.resolve( dto.getProge(), ApeDACProge.class ) );
        dac.setZonatura( cdtMapper.resolve( dto.getZonatura(), TerDACZone.class ) );
        dac.setNord( dto.getNord() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

}
