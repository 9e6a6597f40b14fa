/*
 * Converts ApeDACRelCat records into ApeDTORelCat transfer objects and back, one field at a time.
 * Only the single-record toDTO and toDAC do the actual copying. The array and list overloads
 * create a container of the input's size and call the single-record method for each element in
 * order. On the DTO side, each overload first passes the empty container and every source to
 * cdtMapper.loadUserLogCache. copyFieldsFromDtoToDac runs the same DTO-to-DAC copy, but onto a DAC
 * the caller supplies instead of one from cdtMapper.lookup.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTORelCat;
import it.saga.pubblici.praticheCommercio.dacs.ApcDACTabEseRelCat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAvincoli;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDesurb;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6cat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACRelCat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACViacon;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinurb;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Overrides the abstract conversion methods of ApeRelCatMapper. MapStruct's Mappers.getMapper
 * finds this class by the Impl suffix on the mapper's name.
 */
public class ApeRelCatMapperImpl extends ApeRelCatMapper {
    /**
     * Both helper mappers are fetched once per instance through Mappers.getMapper and shared by
     * every conversion method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    
    @Override
    public ApeDTORelCat toDTO(ApeDACRelCat dac) throws WebException {
        // A null input gives a null output. The collection overloads rely on this, so a null
        // element stays null at the same position.
        if ( dac == null ) {
        return null;
        }

        ApeDTORelCat apeDTORelCat = new ApeDTORelCat();
        // resolveProxy receives the fresh DTO and the source. If it returns a non-null DTO, that
        // object is returned at once and none of the copies below run; otherwise the fresh DTO is
        // filled here.
        ApeDTORelCat target = cdtMapper.resolveProxy(apeDTORelCat, dac);
        if (target != null) return target;
            
        apeDTORelCat.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTORelCat.setCRUD( dac.getCRUD() );
        apeDTORelCat.setPkid( dac.getPkid() );
        apeDTORelCat.setDataIns( dac.getDataIns() );
        // Audit user ids go through the instance method toCdtDTOUserLog, while every linked entity
        // below goes through the static CdtMapper.toCdtDTOPkLite.
        apeDTORelCat.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTORelCat.setDataUpd( dac.getDataUpd() );
        apeDTORelCat.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTORelCat.setCountUpd( dac.getCountUpd() );
        apeDTORelCat.setUbicazione( CdtMapper.toCdtDTOPkLite( dac.getUbicazione() ) );
        apeDTORelCat.setRifcat( CdtMapper.toCdtDTOPkLite( dac.getRifcat() ) );
        apeDTORelCat.setTabEseRelCat( CdtMapper.toCdtDTOPkLite( dac.getTabEseRelCat() ) );
        apeDTORelCat.setDesurb( CdtMapper.toCdtDTOPkLite( dac.getDesurb() ) );
        apeDTORelCat.setVinurb( CdtMapper.toCdtDTOPkLite( dac.getVinurb() ) );
        apeDTORelCat.setPercSovra( dac.getPercSovra() );
        apeDTORelCat.setFlgPrincipale( dac.getFlgPrincipale() );
        apeDTORelCat.setAzona( CdtMapper.toCdtDTOPkLite( dac.getAzona() ) );
        apeDTORelCat.setAvincolo( CdtMapper.toCdtDTOPkLite( dac.getAvincolo() ) );

        // The inherited hook receives the source and the fully populated DTO. resolveToString is
        // called last, so it sees the final state of every field.
        calledWithSourceAndTarget( dac, apeDTORelCat );
        CdtMapper.resolveToString(apeDTORelCat, dac);

        return apeDTORelCat;
    }
    
    
    @Override
    public ApeDTORelCat[] toDTO(ApeDACRelCat[] dacs) throws WebException {
        if (dacs == null) return null;
        
        ApeDTORelCat[] apeDTORelCatTmp = new ApeDTORelCat[ dacs.length ];
        // Called once with the still-empty result array and all sources, before the loop runs any
        // toCdtDTOUserLog.
        cdtMapper.loadUserLogCache(apeDTORelCatTmp, dacs);
        
        int i = 0;
        // Index i keeps output aligned with input. For {a, null, b} the result is {dtoA, null,
        // dtoB}, because toDTO returns null for the null element.
        for ( ApeDACRelCat apeDACRelCat : dacs ) {
            apeDTORelCatTmp[i] = toDTO(apeDACRelCat);
            i++;
        }

        return apeDTORelCatTmp;
    }
    
    
    @Override
    public List<ApeDTORelCat> toDTO(List<ApeDACRelCat> dacList) throws WebException {
        if (dacList == null) return null;
        
        // The list is presized to the input size. Elements are appended in iteration order, so an
        // empty input gives an empty list.
        List<ApeDTORelCat> list = new ArrayList<ApeDTORelCat>( dacList.size() );
        cdtMapper.loadUserLogCache(list, dacList);
        
        for ( ApeDACRelCat apeDACRelCat : dacList ) {
            list.add( toDTO( apeDACRelCat ) );
        }

        return list;
    }
    
    
    @Override
    public List<ApeDTORelCat> toDTOList(ApeDACRelCat[] dacs) throws WebException {
        if (dacs == null) return null;
        
        // Same as the list overload above, but the input is an array and the result is a list.
        List<ApeDTORelCat> list = new ArrayList<ApeDTORelCat>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);
        
        for ( ApeDACRelCat apeDACRelCat : dacs ) {
            list.add( toDTO( apeDACRelCat ) );
        }

        return list;
    }
    
    
    @Override
    public ApeDTORelCat[] toDTOArray(List<ApeDACRelCat> dacList) throws WebException {
        if (dacList == null) return null;

        // The result array has exactly dacList.size() slots, and the loop fills them in iteration
        // order.
        ApeDTORelCat[] apeDTORelCatTmp =  new ApeDTORelCat[ dacList.size() ];
        cdtMapper.loadUserLogCache(apeDTORelCatTmp, dacList);

        int i = 0;
        for ( ApeDACRelCat apeDACRelCat : dacList ) {
            apeDTORelCatTmp[i] = toDTO(apeDACRelCat);
            i++;
        }

        return apeDTORelCatTmp;
    }
    

    @Override
    public ApeDACRelCat toDAC(ApeDTORelCat dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC to fill comes from cdtMapper.lookup with the DTO and the target class, not from
        // new. The cast and the setters below assume lookup returns a non-null ApeDACRelCat.
        ApeDACRelCat apeDACRelCat = (ApeDACRelCat) cdtMapper.lookup(dto, ApeDACRelCat.class);
        // resolveFakeProxy runs before any field is copied, so the setters below write over
        // whatever state it leaves on the DAC.
        cdtMapper.resolveFakeProxy(dto, apeDACRelCat);

        apeDACRelCat.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACRelCat.setPkid( dto.getPkid() );
        apeDACRelCat.setCRUD( dto.getCRUD() );
        apeDACRelCat.setDataIns( dto.getDataIns() );
        apeDACRelCat.setDataUpd( dto.getDataUpd() );
        // Audit users come back as Long ids, the reverse of the toCdtDTOUserLog conversion in
        // toDTO.
        apeDACRelCat.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class) );
        apeDACRelCat.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACRelCat.setCountUpd( dto.getCountUpd() );
        // Each linked reference is resolved to its own DAC class by cdtMapper.resolve.
        apeDACRelCat.setRifcat( cdtMapper.resolve( dto.getRifcat(), ApeDACG6cat.class ) );
        apeDACRelCat.setUbicazione( cdtMapper.resolve( dto.getUbicazione(), ApeDACViacon.class ) );
        apeDACRelCat.setDesurb( cdtMapper.resolve( dto.getDesurb(), ApeDACDesurb.class ) );
        apeDACRelCat.setVinurb( cdtMapper.resolve( dto.getVinurb(), ApeDACVinurb.class ) );
        apeDACRelCat.setFlgPrincipale( dto.getFlgPrincipale() );
        apeDACRelCat.setTabEseRelCat( cdtMapper.resolve( dto.getTabEseRelCat(), ApcDACTabEseRelCat.class ) );
        apeDACRelCat.setAzona( cdtMapper.resolve( dto.getAzona(), ApeDACAzone.class ) );
        apeDACRelCat.setAvincolo( cdtMapper.resolve( dto.getAvincolo(), ApeDACAvincoli.class ) );
        apeDACRelCat.setPercSovra( dto.getPercSovra() );

        calledWithSourceAndTarget(dto, apeDACRelCat);
        // resolveCountUpd runs after countUpd has been copied unchanged, so it works on the
        // finished DAC.
        CdtMapper.resolveCountUpd(dto, apeDACRelCat);

        return apeDACRelCat;
    }
    
    
    @Override
    public ApeDACRelCat[] toDAC(ApeDTORelCat[] dtos) throws WebException {
        if (dtos == null) return null;

        // The DAC-direction overloads do not call loadUserLogCache; they only size the container
        // and convert each element through toDAC.
        ApeDACRelCat[] apeDACRelCatTmp = new ApeDACRelCat[ dtos.length ];

        int i = 0;
        for ( ApeDTORelCat apeDTORelCat : dtos ) {
            apeDACRelCatTmp[i] = toDAC(apeDTORelCat);
            i++;
        }

        return apeDACRelCatTmp;
    }
    

    @Override
    public List<ApeDACRelCat> toDAC(List<ApeDTORelCat> dtoList) throws WebException {
        if (dtoList == null) return null;

        List<ApeDACRelCat> list = new ArrayList<ApeDACRelCat>( dtoList.size() );

        for ( ApeDTORelCat apeDTORelCat : dtoList ) {
            list.add( toDAC( apeDTORelCat ) );
        }

        return list;
    }
    

    @Override
    public List<ApeDACRelCat> toDACList(ApeDTORelCat[] dtos) throws WebException {
        if (dtos == null) return null;

        List<ApeDACRelCat> list = new ArrayList<ApeDACRelCat>( dtos.length );

        for ( ApeDTORelCat apeDTORelCat : dtos ) {
            list.add( toDAC( apeDTORelCat ) );
        }

        return list;
    }
    

    @Override
    public ApeDACRelCat[] toDACArray(List<ApeDTORelCat> dtoList) throws WebException {
        if (dtoList == null) return null;

        ApeDACRelCat[] apeDACRelCatTmp = new ApeDACRelCat[ dtoList.size() ];

        int i = 0;
        for ( ApeDTORelCat apeDTORelCat : dtoList ) {
            apeDACRelCatTmp[i] = toDAC(apeDTORelCat);
            i++;
        }

        return apeDACRelCatTmp;
    }

    @Override
    public ApeDACRelCat copyFieldsFromDtoToDac(ApeDTORelCat dto, ApeDACRelCat dac) throws WebException {
        // A null dto returns null and leaves dac untouched. dac itself must be non-null, because
        // its setters are called directly.
        if ( dto == null ) {
            return null;
        }
        
        // The copy sequence matches toDAC, except that the target is the caller's object rather
        // than one from lookup.
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class) );
        dac.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setRifcat( cdtMapper.resolve( dto.getRifcat(), ApeDACG6cat.class ) );
        dac.setUbicazione( cdtMapper.resolve( dto.getUbicazione(), ApeDACViacon.class ) );
        dac.setDesurb( cdtMapper.resolve( dto.getDesurb(), ApeDACDesurb.class ) );
        dac.setVinurb( cdtMapper.resolve( dto.getVinurb(), ApeDACVinurb.class ) );
        dac.setFlgPrincipale( dto.getFlgPrincipale() );
        dac.setTabEseRelCat( cdtMapper.resolve( dto.getTabEseRelCat(), ApcDACTabEseRelCat.class ) );
        dac.setAzona( cdtMapper.resolve( dto.getAzona(), ApeDACAzone.class ) );
        dac.setAvincolo( cdtMapper.resolve( dto.getAvincolo(), ApeDACAvincoli.class ) );
        dac.setPercSovra( dto.getPercSovra() );

        calledWithSourceAndTarget(dto, dac);
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
}
