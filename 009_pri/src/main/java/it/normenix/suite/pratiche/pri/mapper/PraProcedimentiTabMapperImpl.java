/*
 * Converts procedure tab records between the data-access form (PraDACProcedimentiTab) and the
 * transfer form (PraDTOProcedimentiTab) in both directions, for single objects, arrays and lists.
 * Every array and list method walks its input in order and delegates each element to the
 * single-object toDTO or toDAC, so those two hold all field logic. The two helper mappers are
 * created once per instance and shared by every call. The DTO-direction collection methods call
 * loadUserLogCache once before converting any element; the DAC direction has no such step. A null
 * input, whole or element, yields null in the same place.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTab;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiTab;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraProcedimentiTabMapperImpl extends PraProcedimentiTabMapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper when the instance is built, not injected, so
     * every method of this instance uses these same two helpers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    

    @Override
    public PraDTOProcedimentiTab toDTO(PraDACProcedimentiTab dac) throws WebException {
        if (dac == null) {
            return null;
        }
        
        PraDTOProcedimentiTab praDTOProcedimentiTab = new PraDTOProcedimentiTab();
        // When resolveProxy returns a non-null object, that object is returned as the result, and
        // none of the copying below runs, including the final resolveToString call.
        PraDTOProcedimentiTab _freshProxy = (PraDTOProcedimentiTab) cdtMapper.resolveProxy(praDTOProcedimentiTab, dac);
        if ( _freshProxy != null ) {
            return _freshProxy;
        }
        praDTOProcedimentiTab.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );

        
        praDTOProcedimentiTab.setCRUD( dac.getCRUD() );
        praDTOProcedimentiTab.setPkid( dac.getPkid() );

        praDTOProcedimentiTab.setDataIns( dac.getDataIns() );
        // Audit user ids go out through toCdtDTOUserLog and come back in toDAC through resolve
        // with Long.class, so the two directions must be changed together.
        praDTOProcedimentiTab.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );

        praDTOProcedimentiTab.setDataUpd( dac.getDataUpd() );
        praDTOProcedimentiTab.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );

        praDTOProcedimentiTab.setCountUpd( dac.getCountUpd() );

        praDTOProcedimentiTab.setNord( dac.getNord() );

        praDTOProcedimentiTab.setName( dac.getName() );

        // The linked procedure leaves as a lite key DTO built by toCdtDTOPkLite; toDAC resolves
        // that key back into a PraDACProcedimenti.
        praDTOProcedimentiTab.setProcedimento( cdtMapper.toCdtDTOPkLite( dac.getProcedimento() ) );

        praDTOProcedimentiTab.setTipo( dac.getTipo() );

        praDTOProcedimentiTab.setOggetto( dac.getOggetto() );

        praDTOProcedimentiTab.setFlgVisibile( dac.getFlgVisibile() );

        praDTOProcedimentiTab.setFlgWizard( dac.getFlgWizard() );

        praDTOProcedimentiTab.setAppPrefix( dac.getAppPrefix() );

        // Runs only after every field is set, so it works on the fully filled DTO rather than a
        // partial one.
        cdtMapper.resolveToString(praDTOProcedimentiTab, dac);

        return praDTOProcedimentiTab;
    }

    @Override
    public PraDTOProcedimentiTab[] toDTO(PraDACProcedimentiTab[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        PraDTOProcedimentiTab[] praDTOProcedimentiTabTmp = new PraDTOProcedimentiTab[dacs.length];
        // Called once with the still-empty target (all slots null) and the full source, before any
        // element is converted; the list variants follow the same order.
        cdtMapper.loadUserLogCache(praDTOProcedimentiTabTmp, dacs);
        
        int i = 0;
        for (PraDACProcedimentiTab praDACProcedimentiTab : dacs) {
            // A null element becomes null at the same index, because toDTO returns null for null;
            // for three inputs, slots 0, 1 and 2 are filled in order.
            praDTOProcedimentiTabTmp[i] = toDTO(praDACProcedimentiTab);
            i++;
        }

        return praDTOProcedimentiTabTmp;
    }

    @Override
    public List<PraDTOProcedimentiTab> toDTO(List<PraDACProcedimentiTab> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // The size is only the initial capacity; the list starts empty and add keeps the source
        // order.
        List<PraDTOProcedimentiTab> list = new ArrayList<PraDTOProcedimentiTab>( dacs.size() );
        cdtMapper.loadUserLogCache(list, dacs);
        
        for (PraDACProcedimentiTab praDACProcedimentiTab : dacs) {
            list.add(toDTO(praDACProcedimentiTab));
        }

        return list;
    }

    @Override
    public List<PraDTOProcedimentiTab> toDTOList(PraDACProcedimentiTab[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<PraDTOProcedimentiTab> list = new ArrayList<PraDTOProcedimentiTab>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);
        
        for (PraDACProcedimentiTab praDACProcedimentiTab : dacs) {
            list.add(toDTO(praDACProcedimentiTab));
        }

        return list;
    }

    @Override
    public PraDTOProcedimentiTab[] toDTOArray(List<PraDACProcedimentiTab> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        PraDTOProcedimentiTab[] praDTOProcedimentiTabTmp = new PraDTOProcedimentiTab[dacs.size()];
        cdtMapper.loadUserLogCache(praDTOProcedimentiTabTmp, dacs);
        
        int i = 0;
        for (PraDACProcedimentiTab praDACProcedimentiTab : dacs) {
            praDTOProcedimentiTabTmp[i] = toDTO(praDACProcedimentiTab);
            i++;
        }

        return praDTOProcedimentiTabTmp;
    }

    @Override
    public PraDACProcedimentiTab toDAC(PraDTOProcedimentiTab dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The target comes from cdtMapper.lookup and is not created here, so all setters below
        // write into whatever instance lookup returns for this DTO.
        PraDACProcedimentiTab praDACProcedimentiTab = (PraDACProcedimentiTab) cdtMapper.lookup(dto, PraDACProcedimentiTab.class);
        cdtMapper.resolveFakeProxy(dto, praDACProcedimentiTab);
        praDACProcedimentiTab.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        
        praDACProcedimentiTab.setPkid( dto.getPkid() );
        praDACProcedimentiTab.setCRUD( dto.getCRUD() );
        praDACProcedimentiTab.setDataIns( dto.getDataIns() );

        praDACProcedimentiTab.setDataUpd( dto.getDataUpd() );

        // The user log DTOs are reduced back to Long ids through resolve.
        praDACProcedimentiTab.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );

        praDACProcedimentiTab.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );

        praDACProcedimentiTab.setCountUpd( dto.getCountUpd() );

        praDACProcedimentiTab.setProcedimento( (PraDACProcedimenti) cdtMapper.resolve( dto.getProcedimento(), PraDACProcedimenti.class ) );

        praDACProcedimentiTab.setName( dto.getName() );

        praDACProcedimentiTab.setNord( dto.getNord() );

        praDACProcedimentiTab.setTipo( dto.getTipo() );

        praDACProcedimentiTab.setOggetto( dto.getOggetto() );

        praDACProcedimentiTab.setFlgVisibile( dto.getFlgVisibile() );

        praDACProcedimentiTab.setFlgWizard( dto.getFlgWizard() );

        praDACProcedimentiTab.setAppPrefix( dto.getAppPrefix() );

        // Called last, after the plain countUpd copy above, so it sees the DAC with every field
        // already taken from the DTO.
        cdtMapper.resolveCountUpd(dto, praDACProcedimentiTab);

        return praDACProcedimentiTab;
    }

    @Override
    public PraDACProcedimentiTab[] toDAC(PraDTOProcedimentiTab[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // Unlike the DTO direction, the DAC-direction collection methods make no loadUserLogCache
        // call before the loop.
        PraDACProcedimentiTab[] praDACProcedimentiTabTmp = new PraDACProcedimentiTab[dtos.length];

        int i = 0;
        for (PraDTOProcedimentiTab praDTOProcedimentiTab : dtos) {
            // Null elements stay null at the same index, because toDAC returns null for null.
            praDACProcedimentiTabTmp[i] = toDAC(praDTOProcedimentiTab);
            i++;
        }

        return praDACProcedimentiTabTmp;    }

    @Override
    public List<PraDACProcedimentiTab> toDAC(List<PraDTOProcedimentiTab> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<PraDACProcedimentiTab> list = new ArrayList<PraDACProcedimentiTab>( dtos.size() );

        for (PraDTOProcedimentiTab praDTOProcedimentiTab : dtos) {
            list.add(toDAC(praDTOProcedimentiTab));
        }

        return list;
    }

    @Override
    public List<PraDACProcedimentiTab> toDACList(PraDTOProcedimentiTab[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<PraDACProcedimentiTab> list = new ArrayList<PraDACProcedimentiTab>( dtos.length );

        for (PraDTOProcedimentiTab praDTOProcedimentiTab : dtos) {
            list.add(toDAC(praDTOProcedimentiTab));
        }

        return list;
    }

    @Override
    public PraDACProcedimentiTab[] toDACArray(List<PraDTOProcedimentiTab> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        PraDACProcedimentiTab[] praDACProcedimentiTabTmp = new PraDACProcedimentiTab[dtos.size()];

        int i = 0;
        for (PraDTOProcedimentiTab praDTOProcedimentiTab : dtos) {
            praDACProcedimentiTabTmp[i] = toDAC(praDTOProcedimentiTab);
            i++;
        }

        return praDACProcedimentiTabTmp;
    }

    /**
     * Repeats the toDAC field copy, but writes into the dac the caller passes instead of one from
     * lookup, and returns that same instance; a null dto returns null and leaves dac unchanged.
     */
    @Override
    public PraDACProcedimentiTab copyFieldsFromDtoToDac(PraDTOProcedimentiTab dto , PraDACProcedimentiTab dac) throws WebException {
        if ( dto == null  ) {
            return null;
        }

        // Same order as toDAC: proxy handling first, then messages, plain fields and resolved
        // references, with resolveCountUpd last.
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );

        dac.setDataUpd( dto.getDataUpd() );

        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );

        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );

        dac.setCountUpd( dto.getCountUpd() );

        dac.setProcedimento( (PraDACProcedimenti) cdtMapper.resolve( dto.getProcedimento(), PraDACProcedimenti.class ) );

        dac.setName( dto.getName() );

        dac.setNord( dto.getNord() );

        dac.setTipo( dto.getTipo() );

        dac.setOggetto( dto.getOggetto() );

        dac.setFlgVisibile( dto.getFlgVisibile() );

        dac.setFlgWizard( dto.getFlgWizard() );

        dac.setAppPrefix( dto.getAppPrefix() );

        cdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
}
