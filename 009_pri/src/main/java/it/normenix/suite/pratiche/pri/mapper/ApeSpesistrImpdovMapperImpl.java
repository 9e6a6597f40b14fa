/*
 * Converts ApeDACSpesistrImpdov records into ApeDTOSpesistrImpdov transfer objects and back. The
 * single-record toDTO and toDAC copy the messages, the audit fields, the linked procedimento and
 * the tipone and impdov values. Each array and list overload allocates a container of the input's
 * size and fills it by calling the single-record method per element in order. On the DTO side, the
 * overloads first pass the empty container and the sources to cdtMapper.loadUserLogCache.
 * copyFieldsFromDtoToDac writes the same DTO-to-DAC copy into a DAC the caller already holds.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOSpesistrImpdov;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACSpesistrImpdov;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * MapStruct's Mappers.getMapper locates this class for ApeSpesistrImpdovMapper through the Impl
 * suffix.
 */
public class ApeSpesistrImpdovMapperImpl extends ApeSpesistrImpdovMapper {
    /**
     * Both helper mappers are obtained once per instance and used by every method of the class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public ApeDTOSpesistrImpdov toDTO(ApeDACSpesistrImpdov dac) throws WebException {
        // A null record maps to null, and the collection overloads keep that null in place.
        if ( dac == null ) {
            return null;
        }

        ApeDTOSpesistrImpdov apeDTOSpesistrImpdov = new ApeDTOSpesistrImpdov();
        // If resolveProxy returns a non-null DTO, that DTO becomes the result and the field copies
        // are skipped. Only a null result lets the fresh DTO be filled.
        ApeDTOSpesistrImpdov target = cdtMapper.resolveProxy(apeDTOSpesistrImpdov, dac);
        if (target != null) return target;

        apeDTOSpesistrImpdov.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTOSpesistrImpdov.setCRUD( dac.getCRUD() );
        apeDTOSpesistrImpdov.setPkid( dac.getPkid() );
        apeDTOSpesistrImpdov.setDataIns( dac.getDataIns() );
        // Creator and last-updater ids become CdtDTOUserLog objects through the instance mapper.
        apeDTOSpesistrImpdov.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTOSpesistrImpdov.setDataUpd( dac.getDataUpd() );
        apeDTOSpesistrImpdov.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTOSpesistrImpdov.setCountUpd( dac.getCountUpd() );
        // procedimento is the only linked entity in this record and goes through the static
        // toCdtDTOPkLite.
        apeDTOSpesistrImpdov.setProcedimento( CdtMapper.toCdtDTOPkLite( dac.getProcedimento() ) );
        // tipone and impdov are copied unchanged in both directions.
        apeDTOSpesistrImpdov.setTipone( dac.getTipone() );
        apeDTOSpesistrImpdov.setImpdov( dac.getImpdov() );

        // Runs after every field has been set, so it sees the complete DTO.
        CdtMapper.resolveToString(apeDTOSpesistrImpdov, dac);

        return apeDTOSpesistrImpdov;
    }

    @Override
    public ApeDTOSpesistrImpdov[] toDTO(ApeDACSpesistrImpdov[] dacs) throws WebException {
        if (dacs == null) return null;

        ApeDTOSpesistrImpdov[] apeDTOSpesistrImpdovTmp = new ApeDTOSpesistrImpdov[ dacs.length ];
        // The empty array and all sources are passed to loadUserLogCache once, before the
        // per-element conversions call toCdtDTOUserLog.
        cdtMapper.loadUserLogCache(apeDTOSpesistrImpdovTmp, dacs);

        int i = 0;
        // i advances for every element, nulls included. A three-element input always fills slots
        // 0, 1 and 2.
        for ( ApeDACSpesistrImpdov apeDACSpesistrImpdov : dacs ) {
            apeDTOSpesistrImpdovTmp[i] = toDTO(apeDACSpesistrImpdov);
            i++;
        }

        return apeDTOSpesistrImpdovTmp;
    }


    @Override
    public List<ApeDTOSpesistrImpdov> toDTO(List<ApeDACSpesistrImpdov> dacList) throws WebException {
        if (dacList == null) return null;

        List<ApeDTOSpesistrImpdov> list = new ArrayList<ApeDTOSpesistrImpdov>( dacList.size() );
        // The list starts empty with capacity dacList.size(); the loop appends one DTO or null per
        // source.
        cdtMapper.loadUserLogCache(list, dacList);

        for ( ApeDACSpesistrImpdov apeDACSpesistrImpdov : dacList ) {
            list.add( toDTO( apeDACSpesistrImpdov ) );
        }

        return list;
    }


    @Override
    public List<ApeDTOSpesistrImpdov> toDTOList(ApeDACSpesistrImpdov[] dacs) throws WebException {
        if (dacs == null) return null;

        List<ApeDTOSpesistrImpdov> list = new ArrayList<ApeDTOSpesistrImpdov>( dacs.length );
        // Array input, list output. loadUserLogCache gets the empty list before any conversion.
        cdtMapper.loadUserLogCache(list, dacs);

        for ( ApeDACSpesistrImpdov apeDACSpesistrImpdov : dacs ) {
            list.add( toDTO( apeDACSpesistrImpdov ) );
        }

        return list;
    }


    @Override
    public ApeDTOSpesistrImpdov[] toDTOArray(List<ApeDACSpesistrImpdov> dacList) throws WebException {
        if (dacList == null) return null;

        ApeDTOSpesistrImpdov[] apeDTOSpesistrImpdovTmp =  new ApeDTOSpesistrImpdov[ dacList.size() ];
        // The array length equals dacList.size(), so each iteration has exactly one slot to fill.
        cdtMapper.loadUserLogCache(apeDTOSpesistrImpdovTmp, dacList);

        int i = 0;
        for ( ApeDACSpesistrImpdov apeDACSpesistrImpdov : dacList ) {
            apeDTOSpesistrImpdovTmp[i] = toDTO(apeDACSpesistrImpdov);
            i++;
        }

        return apeDTOSpesistrImpdovTmp;
    }


    @Override
    public ApeDACSpesistrImpdov toDAC(ApeDTOSpesistrImpdov dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC is obtained from cdtMapper.lookup and cast. The setters below assume
        // lookup returns a non-null instance.
        ApeDACSpesistrImpdov apeDACSpesistrImpdov = (ApeDACSpesistrImpdov) cdtMapper.lookup(dto, ApeDACSpesistrImpdov.class);
        // resolveFakeProxy is applied before the copies, so the fields set afterwards take
        // precedence over anything it sets.
        cdtMapper.resolveFakeProxy(dto, apeDACSpesistrImpdov);

        apeDACSpesistrImpdov.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACSpesistrImpdov.setPkid( dto.getPkid() );
        apeDACSpesistrImpdov.setCRUD( dto.getCRUD() );
        apeDACSpesistrImpdov.setDataIns( dto.getDataIns() );
        apeDACSpesistrImpdov.setDataUpd( dto.getDataUpd() );
        // Audit users go back to Long ids via resolve with Long.class.
        apeDACSpesistrImpdov.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class) );
        apeDACSpesistrImpdov.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class) );
        apeDACSpesistrImpdov.setCountUpd( dto.getCountUpd() );
        apeDACSpesistrImpdov.setTipone( dto.getTipone() );
        apeDACSpesistrImpdov.setImpdov( dto.getImpdov() );
        // The procedimento reference is resolved to a PraDACProcedimenti and cast to it.
        apeDACSpesistrImpdov.setProcedimento( (PraDACProcedimenti) cdtMapper.resolve( dto.getProcedimento(), PraDACProcedimenti.class) );

        // resolveCountUpd is called after the raw countUpd copy, on the fully populated DAC.
        CdtMapper.resolveCountUpd(dto, apeDACSpesistrImpdov);

        return apeDACSpesistrImpdov;
    }


    @Override
    public ApeDACSpesistrImpdov[] toDAC(ApeDTOSpesistrImpdov[] dtos) throws WebException {
        if (dtos == null) return null;

        // The result array matches the input length, and each slot gets toDAC of the element at
        // the same index.
        ApeDACSpesistrImpdov[] apeDACSpesistrImpdovTmp = new ApeDACSpesistrImpdov[ dtos.length ];

        int i = 0;
        for ( ApeDTOSpesistrImpdov apeDTOSpesistrImpdov : dtos ) {
            apeDACSpesistrImpdovTmp[i] = toDAC(apeDTOSpesistrImpdov);
            i++;
        }

        return apeDACSpesistrImpdovTmp;
    }


    @Override
    public List<ApeDACSpesistrImpdov> toDAC(List<ApeDTOSpesistrImpdov> dtoList) throws WebException {
        if (dtoList == null) return null;

        // The list is presized to dtoList.size(). Iteration order decides element order.
        List<ApeDACSpesistrImpdov> list = new ArrayList<ApeDACSpesistrImpdov>( dtoList.size() );

        for ( ApeDTOSpesistrImpdov apeDTOSpesistrImpdov : dtoList ) {
            list.add( toDAC( apeDTOSpesistrImpdov ) );
        }

        return list;
    }


    @Override
    public List<ApeDACSpesistrImpdov> toDACList(ApeDTOSpesistrImpdov[] dtos) throws WebException {
        if (dtos == null) return null;

        // One toDAC result, possibly null, is appended per array element.
        List<ApeDACSpesistrImpdov> list = new ArrayList<ApeDACSpesistrImpdov>( dtos.length );

        for ( ApeDTOSpesistrImpdov apeDTOSpesistrImpdov : dtos ) {
            list.add( toDAC( apeDTOSpesistrImpdov ) );
        }

        return list;
    }


    @Override
    public ApeDACSpesistrImpdov[] toDACArray(List<ApeDTOSpesistrImpdov> dtoList) throws WebException {
        if (dtoList == null) return null;

        // The loop index fills every slot from 0 to dtoList.size() - 1.
        ApeDACSpesistrImpdov[] apeDACSpesistrImpdovTmp = new ApeDACSpesistrImpdov[ dtoList.size() ];

        int i = 0;
        for ( ApeDTOSpesistrImpdov apeDTOSpesistrImpdov : dtoList ) {
            apeDACSpesistrImpdovTmp[i] = toDAC(apeDTOSpesistrImpdov);
            i++;
        }

        return apeDACSpesistrImpdovTmp;
    }

    @Override
    public ApeDACSpesistrImpdov copyFieldsFromDtoToDac(ApeDTOSpesistrImpdov dto, ApeDACSpesistrImpdov dac) throws WebException {
        // A null dto returns null without touching dac. A non-null dto requires a non-null dac,
        // because its setters are called directly.
        if ( dto == null ) {
            return null;
        }

        // The steps mirror toDAC, except the DAC is the caller's and no lookup happens.
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class) );
        dac.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setTipone( dto.getTipone() );
        dac.setImpdov( dto.getImpdov() );
        dac.setProcedimento( (PraDACProcedimenti) cdtMapper.resolve( dto.getProcedimento(), PraDACProcedimenti.class) );

        // Called last, after countUpd and the other fields have been copied onto the caller's DAC.
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
}
