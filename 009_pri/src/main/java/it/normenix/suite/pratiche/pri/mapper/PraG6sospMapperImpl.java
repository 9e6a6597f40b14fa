/*
 * Converts ApeDACG6sosp objects to ApeDTOG6sosp and back, one at a time or as arrays and lists.
 * Every collection method passes each element to the single-object toDTO or toDAC, so a null
 * element becomes a null slot and an empty input gives an empty result. In the DTO direction,
 * toDTO first asks the shared CdtMapper for a proxy and skips all field copying when one is
 * returned; otherwise related records and user ids become lightweight DTOs. In the DAC direction,
 * toDAC fills the object returned by CdtMapper.lookup, resolves references back to their
 * persistence types and finishes with resolveCountUpd.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOG6sosp;
import it.saga.pubblici.pratiche.PraDACEsiti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6sosp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraG6sospMapperImpl extends PraG6sospMapper {

    /**
     * Both helper mappers come from the MapStruct factory once per instance and are shared by
     * every method below; cdtMapper serves the instance calls (lookup, resolve, resolveProxy,
     * user-log conversion), while the static CdtMapper helpers are called on the class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public ApeDTOG6sosp toDTO(ApeDACG6sosp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ApeDTOG6sosp apeDTOG6sosp = new ApeDTOG6sosp();

        // resolveProxy gets the fresh, still-empty DTO together with the source; a non-null result
        // is returned as it is, and none of the setters below run for it.
        ApeDTOG6sosp target = (ApeDTOG6sosp)this.cdtMapper.resolveProxy(apeDTOG6sosp, dac);
        if( target != null ) return target;

        apeDTOG6sosp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTOG6sosp.setCRUD( dac.getCRUD() );
        apeDTOG6sosp.setPkid( dac.getPkid() );
        apeDTOG6sosp.setDataIns( dac.getDataIns() );
        // On the DTO side, user ids are carried as user-log DTOs; toDAC turns them back into Long
        // values through resolve with Long.class.
        apeDTOG6sosp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTOG6sosp.setDataUpd( dac.getDataUpd() );
        apeDTOG6sosp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTOG6sosp.setCountUpd( dac.getCountUpd() );
        // The static toCdtDTOPkLite reduces each of the three related records; toDAC resolves them
        // back to ApeDACConces, PraDACPratiche and PraDACEsiti.
        apeDTOG6sosp.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
        apeDTOG6sosp.setPratica( CdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
        apeDTOG6sosp.setEsito( CdtMapper.toCdtDTOPkLite( dac.getEsito() ) );
        apeDTOG6sosp.setNprat( dac.getNprat() );
        apeDTOG6sosp.setMotsos( dac.getMotsos() );
        apeDTOG6sosp.setInisos( dac.getInisos() );
        apeDTOG6sosp.setGgscad( dac.getGgscad() );
        apeDTOG6sosp.setDatsca( dac.getDatsca() );
        apeDTOG6sosp.setEsiric( dac.getEsiric() );
        apeDTOG6sosp.setFinsos( dac.getFinsos() );
        apeDTOG6sosp.setGgsosp( dac.getGgsosp() );
        apeDTOG6sosp.setNotsos( dac.getNotsos() );
        apeDTOG6sosp.setOrigine( dac.getOrigine() );
        apeDTOG6sosp.setEparec( dac.getEparec() );
        apeDTOG6sosp.setTipsos( dac.getTipsos() );
        apeDTOG6sosp.setTipo( dac.getTipo() );

        // This runs after every field is set, so it sees the fully populated DTO.
        CdtMapper.resolveToString( apeDTOG6sosp, dac );

        return apeDTOG6sosp;
    }

    @Override
    public ApeDTOG6sosp[] toDTO(ApeDACG6sosp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The output always has the input's length, and a null element stays null at its index
        // because toDTO(null) returns null; for example [a, null, b] maps to [A, null, B].
        ApeDTOG6sosp[] apeDTOG6sospTmp = new ApeDTOG6sosp[dacs.length];
        
        // This is called once for the whole batch, with the empty target and all sources, before
        // any element is converted.
        cdtMapper.loadUserLogCache(apeDTOG6sospTmp, dacs);
        
        int i = 0;
        for ( ApeDACG6sosp apeDACG6sosp : dacs ) {
            apeDTOG6sospTmp[i] = toDTO(apeDACG6sosp);
            i++;
        }

        return apeDTOG6sospTmp;
    }

    @Override
    public List<ApeDTOG6sosp> toDTO(List<ApeDACG6sosp> dacs) throws WebException  {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized to the source size, and its order follows the source list's
        // iteration order.
        List<ApeDTOG6sosp> list = new ArrayList<>( dacs.size() );
        
        cdtMapper.loadUserLogCache(list, dacs);
        
        for ( ApeDACG6sosp apeDACG6sosp : dacs ) {
            list.add( toDTO( apeDACG6sosp ) );
        }

        return list;
    }

    @Override
    public List<ApeDTOG6sosp> toDTOList(ApeDACG6sosp[] dacs) throws WebException  {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOG6sosp> list = new ArrayList<>( dacs.length );
        
        cdtMapper.loadUserLogCache(list, dacs);
        
        for ( ApeDACG6sosp apeDACG6sosp : dacs ) {
            list.add( toDTO( apeDACG6sosp ) );
        }

        return list;
    }

    @Override
    public ApeDTOG6sosp[] toDTOArray(List<ApeDACG6sosp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from dacs.size(), and the counter i fills the slots in iteration
        // order.
        ApeDTOG6sosp[] apeDTOG6sospTmp = new ApeDTOG6sosp[dacs.size()];
        
        cdtMapper.loadUserLogCache(apeDTOG6sospTmp, dacs);
        
        int i = 0;
        for ( ApeDACG6sosp apeDACG6sosp : dacs ) {
            apeDTOG6sospTmp[i] = toDTO(apeDACG6sosp);
            i++;
        }

        return apeDTOG6sospTmp;
    }

    @Override
    public ApeDACG6sosp toDAC(ApeDTOG6sosp dto) throws WebException  {
        if ( dto == null ) {
            return null;
        }

        // The target comes from lookup, not from a constructor, so every setter below writes into
        // whatever instance lookup returns for this DTO.
        ApeDACG6sosp apeDACG6sosp =  (ApeDACG6sosp)cdtMapper.lookup(dto, ApeDACG6sosp.class);
        // This runs before the field copy, so the explicit setters below win over anything it
        // writes to the same properties.
        cdtMapper.resolveFakeProxy(dto, apeDACG6sosp);

        apeDACG6sosp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACG6sosp.setPkid( dto.getPkid() );
        apeDACG6sosp.setCRUD( dto.getCRUD() );
        apeDACG6sosp.setDataIns( dto.getDataIns() );
        apeDACG6sosp.setDataUpd( dto.getDataUpd() );
        // The cast is needed because resolve's declared result is not Long; the class argument
        // names the wanted type.
        apeDACG6sosp.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACG6sosp.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACG6sosp.setCountUpd( dto.getCountUpd() );
        apeDACG6sosp.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        apeDACG6sosp.setNprat( dto.getNprat() );
        apeDACG6sosp.setMotsos( dto.getMotsos() );
        apeDACG6sosp.setInisos( dto.getInisos() );
        apeDACG6sosp.setGgscad( dto.getGgscad() );
        apeDACG6sosp.setDatsca( dto.getDatsca() );
        apeDACG6sosp.setEsiric( dto.getEsiric() );
        apeDACG6sosp.setFinsos( dto.getFinsos() );
        apeDACG6sosp.setGgsosp( dto.getGgsosp() );
        apeDACG6sosp.setNotsos( dto.getNotsos() );
        apeDACG6sosp.setOrigine( dto.getOrigine() );
        apeDACG6sosp.setEparec( dto.getEparec() );
        apeDACG6sosp.setPratica( (PraDACPratiche) cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        apeDACG6sosp.setTipsos( dto.getTipsos() );
        apeDACG6sosp.setTipo( dto.getTipo() );
        apeDACG6sosp.setEsito( (PraDACEsiti) cdtMapper.resolve( dto.getEsito(), PraDACEsiti.class ) );

        // This runs after countUpd has been copied, so any change it makes to the count is not
        // overwritten by that plain copy.
        CdtMapper.resolveCountUpd( dto, apeDACG6sosp);

        return apeDACG6sosp;
    }

    @Override
    public ApeDACG6sosp[] toDAC(ApeDTOG6sosp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC-bound collection methods make no loadUserLogCache call before looping; each
        // element goes straight through toDAC, and null elements stay null.
        ApeDACG6sosp[] apeDACG6sospTmp = new ApeDACG6sosp[dtos.length];

        int i = 0;
        for ( ApeDTOG6sosp apeDTOG6sosp : dtos ) {
            apeDACG6sospTmp[i] = toDAC(apeDTOG6sosp);
            i++;
        }

        return apeDACG6sospTmp;
    }

    @Override
    public List<ApeDACG6sosp> toDAC(List<ApeDTOG6sosp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACG6sosp> list = new ArrayList<>( dtos.size() );
        for ( ApeDTOG6sosp apeDTOG6sosp : dtos ) {
            list.add( toDAC( apeDTOG6sosp ) );
        }

        return list;
    }

    @Override
    public List<ApeDACG6sosp> toDACList(ApeDTOG6sosp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACG6sosp> list = new ArrayList<>( dtos.length );
        for ( ApeDTOG6sosp apeDTOG6sosp : dtos ) {
            list.add( toDAC( apeDTOG6sosp ) );
        }

        return list;
    }

    @Override
    public ApeDACG6sosp[] toDACArray(List<ApeDTOG6sosp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACG6sosp[] apeDACG6sospTmp = new ApeDACG6sosp[dtos.size()];

        int i = 0;
        for ( ApeDTOG6sosp apeDTOG6sosp : dtos ) {
            apeDACG6sospTmp[i] = toDAC(apeDTOG6sosp);
            i++;
        }

        return apeDACG6sospTmp;
    }

    /**
     * Fills a caller-supplied dac in place and returns that same object; a null dto returns null
     * and leaves dac untouched. Fields are handled as in toDAC, but without the lookup step.
     */
    @Override
    public ApeDACG6sosp copyFieldsFromDtoToDac(ApeDTOG6sosp dto, ApeDACG6sosp dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The setters below dereference dac, so callers must pass a non-null dac whenever dto is
        // non-null.
        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        dac.setNprat( dto.getNprat() );
        dac.setMotsos( dto.getMotsos() );
        dac.setInisos( dto.getInisos() );
        dac.setGgscad( dto.getGgscad() );
        dac.setDatsca( dto.getDatsca() );
        dac.setEsiric( dto.getEsiric() );
        dac.setFinsos( dto.getFinsos() );
        dac.setGgsosp( dto.getGgsosp() );
        dac.setNotsos( dto.getNotsos() );
        dac.setOrigine( dto.getOrigine() );
        dac.setEparec( dto.getEparec() );
        dac.setPratica( (PraDACPratiche) cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        dac.setTipsos( dto.getTipsos() );
        dac.setTipo( dto.getTipo() );
        dac.setEsito( (PraDACEsiti) cdtMapper.resolve( dto.getEsito(), PraDACEsiti.class ) );

        // As in toDAC, this comes last so the plain countUpd copy above cannot override it.
        CdtMapper.resolveCountUpd( dto, dac);
        
        return dac;
    }
}
