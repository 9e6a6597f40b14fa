/*
 * Converts between ApeDACTabratImp data objects and ApeDTOTabratImp transfer objects, one at a
 * time or as arrays and lists. Every collection method passes each element to the single-object
 * method of the same direction, so the per-item rules hold element by element and null elements
 * become null entries. The DAC-to-DTO collection methods call cdtMapper.loadUserLogCache before
 * converting, while the DTO-to-DAC ones do not. Referenced records (causale, tipo voce, PagoPA
 * parameters, document template) leave as primary-key-only DTOs and come back resolved into their
 * DAC classes. Null input gives null at every entry point.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratImp;
import it.saga.library.gestioneDocumentale.flows.DocDACTemplate;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pagamenti.extra.pagopa.PaxDACParametriPagoPa;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeTabratImpMapperImpl extends ApeTabratImpMapper {

    /**
     * Both helper mappers are fetched once per instance from the MapStruct factory and shared by
     * every method. Proxy, user-log, lookup and resolve work goes through this cdtMapper instance,
     * while toCdtDTOPkLite, resolveToString and resolveCountUpd are static calls on CdtMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public ApeDTOTabratImp toDTO(ApeDACTabratImp dac) throws WebException  {
        if ( dac == null ) {
            return null;
        }

        ApeDTOTabratImp apeDTOTabratImp = new ApeDTOTabratImp();
        // When resolveProxy yields an object, that object is returned as-is: none of the field
        // copies below and no resolveToString run happen for it. Only a null result continues into
        // the field-by-field mapping on the fresh DTO.
        ApeDTOTabratImp target = cdtMapper.resolveProxy( apeDTOTabratImp, dac );
        if (target != null) return target;

        apeDTOTabratImp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTOTabratImp.setCRUD( dac.getCRUD() );
        apeDTOTabratImp.setPkid( dac.getPkid() );
        apeDTOTabratImp.setDataIns( dac.getDataIns() );
        // Insert and update user ids become user-log DTOs through the instance mapper. The
        // collection methods call loadUserLogCache before reaching this point.
        apeDTOTabratImp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTOTabratImp.setDataUpd( dac.getDataUpd() );
        apeDTOTabratImp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTOTabratImp.setCountUpd( dac.getCountUpd() );
        // Referenced entities are reduced to primary-key-only DTOs rather than mapped in full.
        apeDTOTabratImp.setCausaleAi( CdtMapper.toCdtDTOPkLite( dac.getCausaleAi() ) );
        apeDTOTabratImp.setTipoVoce( CdtMapper.toCdtDTOPkLite( dac.getTipoVoce() ) );
        apeDTOTabratImp.setAppPrefix( dac.getAppPrefix() );
        apeDTOTabratImp.setTipone( dac.getTipone() );
        apeDTOTabratImp.setImpru( dac.getImpru() );
        apeDTOTabratImp.setIntleg( dac.getIntleg() );
        apeDTOTabratImp.setTipdat( dac.getTipdat() );
        apeDTOTabratImp.setFlgRateizzabile( dac.getFlgRateizzabile() );
        apeDTOTabratImp.setTipoConfigurazione( dac.getTipoConfigurazione() );
        apeDTOTabratImp.setParametriPagoPa( CdtMapper.toCdtDTOPkLite( dac.getParametriPagoPa() ) );
        apeDTOTabratImp.setDocTemplate( CdtMapper.toCdtDTOPkLite( dac.getDocTemplate() ) );
        apeDTOTabratImp.setImpdov( dac.getImpdov() );
        apeDTOTabratImp.setDataScadenza( dac.getDataScadenza() );

        // This runs after every field is set, so it works on the completed DTO together with its
        // source DAC.
        CdtMapper.resolveToString( apeDTOTabratImp, dac );

        return apeDTOTabratImp;
    }

    @Override
    public ApeDTOTabratImp[] toDTO(ApeDACTabratImp[] dacs) throws WebException  {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOTabratImp[] apeDTOTabratImpTmp = new ApeDTOTabratImp[dacs.length];
        // The cache is loaded with the still-empty target array and the full source array, before
        // any element is converted.
        cdtMapper.loadUserLogCache( apeDTOTabratImpTmp, dacs );

        int i = 0;
        for ( ApeDACTabratImp apeDACTabratImp : dacs ) {
            // The output keeps the input's length and order; a null source element yields a null
            // slot because toDTO(null) returns null.
            apeDTOTabratImpTmp[i] = toDTO( apeDACTabratImp );
            i++;
        }

        return apeDTOTabratImpTmp;
    }

    @Override
    public List<ApeDTOTabratImp> toDTO(List<ApeDACTabratImp> dacs) throws WebException  {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOTabratImp> list = new ArrayList<ApeDTOTabratImp>( dacs.size() );
        // Same cache-then-convert order as the array form, here with a list presized to the input
        // size.
        cdtMapper.loadUserLogCache( list, dacs );

        for ( ApeDACTabratImp apeDACTabratImp : dacs ) {
            list.add( toDTO( apeDACTabratImp ) );
        }

        return list;
    }

    @Override
    public List<ApeDTOTabratImp> toDTOList(ApeDACTabratImp[] dacs) throws WebException  {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOTabratImp> list = new ArrayList<ApeDTOTabratImp>( dacs.length );
        // Array in, list out; the cache step again precedes the per-element loop.
        cdtMapper.loadUserLogCache( list, dacs );

        for ( ApeDACTabratImp apeDACTabratImp : dacs ) {
            list.add( toDTO( apeDACTabratImp ) );
        }

        return list;
    }

    @Override
    public ApeDTOTabratImp[] toDTOArray(List<ApeDACTabratImp> dacs) throws WebException  {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOTabratImp[] apeDTOTabratImpTmp = new ApeDTOTabratImp[dacs.size()];
        // List in, array out; index i tracks the array slot since the list is walked with a
        // for-each.
        cdtMapper.loadUserLogCache( apeDTOTabratImpTmp, dacs );

        int i = 0;
        for ( ApeDACTabratImp apeDACTabratImp : dacs ) {
            apeDTOTabratImpTmp[i] = toDTO( apeDACTabratImp );
            i++;
        }

        return apeDTOTabratImpTmp;
    }

    @Override
    public ApeDACTabratImp toDAC(ApeDTOTabratImp dto) throws WebException  {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup keyed on the DTO rather than from a
        // constructor, and it receives every field below.
        ApeDACTabratImp apeDACTabratImp = cdtMapper.lookup( dto, ApeDACTabratImp.class );
        // Called before the setters, so anything it writes to fields also set below is replaced by
        // the DTO's values.
        cdtMapper.resolveFakeProxy( dto, apeDACTabratImp );

        apeDACTabratImp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACTabratImp.setPkid( dto.getPkid() );
        apeDACTabratImp.setCRUD( dto.getCRUD() );
        apeDACTabratImp.setDataIns( dto.getDataIns() );
        apeDACTabratImp.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs are resolved back into plain Long ids, reversing the conversion in
        // toDTO.
        apeDACTabratImp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACTabratImp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACTabratImp.setCountUpd( dto.getCountUpd() );
        // Each primary-key DTO is resolved into its concrete DAC class, the inverse of
        // toCdtDTOPkLite.
        apeDACTabratImp.setCausaleAi( cdtMapper.resolve( dto.getCausaleAi(), PagDACCausali.class ) );
        apeDACTabratImp.setAppPrefix( dto.getAppPrefix() );
        apeDACTabratImp.setTipone( dto.getTipone() );
        apeDACTabratImp.setImpru( dto.getImpru() );
        apeDACTabratImp.setIntleg( dto.getIntleg() );
        apeDACTabratImp.setTipdat( dto.getTipdat() );
        apeDACTabratImp.setDataScadenza( dto.getDataScadenza() );
        apeDACTabratImp.setTipoVoce( cdtMapper.resolve( dto.getTipoVoce(), PagDACTipoVoci.class ) );
        apeDACTabratImp.setParametriPagoPa( cdtMapper.resolve( dto.getParametriPagoPa(), PaxDACParametriPagoPa.class ) );
        apeDACTabratImp.setDocTemplate( cdtMapper.resolve( dto.getDocTemplate(), DocDACTemplate.class ) );
        apeDACTabratImp.setFlgRateizzabile( dto.getFlgRateizzabile() );
        apeDACTabratImp.setTipoConfigurazione( dto.getTipoConfigurazione() );
        apeDACTabratImp.setImpdov( dto.getImpdov() );

        // Runs last, after countUpd was copied plainly from the DTO, so whatever it does to the
        // update counter follows that copy.
        CdtMapper.resolveCountUpd( dto, apeDACTabratImp );
        return apeDACTabratImp;
    }

    @Override
    public ApeDACTabratImp[] toDAC(ApeDTOTabratImp[] dtos) throws WebException  {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the DAC-to-DTO direction, the DTO-to-DAC collection methods load no user-log
        // cache before looping.
        ApeDACTabratImp[] apeDACTabratImpTmp = new ApeDACTabratImp[dtos.length];
        int i = 0;
        for ( ApeDTOTabratImp apeDTOTabratImp : dtos ) {
            apeDACTabratImpTmp[i] = toDAC( apeDTOTabratImp );
            i++;
        }

        return apeDACTabratImpTmp;
    }

    @Override
    public List<ApeDACTabratImp> toDAC(List<ApeDTOTabratImp> dtos) throws WebException  {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACTabratImp> list = new ArrayList<ApeDACTabratImp>( dtos.size() );
        // Each element goes through toDAC, so each gets its own lookup; null elements add null
        // entries.
        for ( ApeDTOTabratImp apeDTOTabratImp : dtos ) {
            list.add( toDAC( apeDTOTabratImp ) );
        }

        return list;
    }

    @Override
    public List<ApeDACTabratImp> toDACList(ApeDTOTabratImp[] dtos) throws WebException  {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACTabratImp> list = new ArrayList<ApeDACTabratImp>( dtos.length );
        // Array in, list out, with the list presized to the array length.
        for ( ApeDTOTabratImp apeDTOTabratImp : dtos ) {
            list.add( toDAC( apeDTOTabratImp ) );
        }

        return list;
    }

    @Override
    public ApeDACTabratImp[] toDACArray(List<ApeDTOTabratImp> dtos) throws WebException  {
        if ( dtos == null ) {
            return null;
        }

        ApeDACTabratImp[] apeDACTabratImpTmp = new ApeDACTabratImp[dtos.size()];
        int i = 0;
        for ( ApeDTOTabratImp apeDTOTabratImp : dtos ) {
            // List in, array out, with index i filling slots in iteration order.
            apeDACTabratImpTmp[i] = toDAC( apeDTOTabratImp );
            i++;
        }

        return apeDACTabratImpTmp;
    }

    @Override
    public ApeDACTabratImp copyFieldsFromDtoToDac(ApeDTOTabratImp dto, ApeDACTabratImp dac) throws WebException  {
        if ( dto == null ) {
            return null;
        }

        // Unlike toDAC, the target is the caller's dac, not a looked-up one; the same fake-proxy
        // step and field copies run against it. A null dto returns null and leaves dac unchanged.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCausaleAi( cdtMapper.resolve( dto.getCausaleAi(), PagDACCausali.class ) );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setTipone( dto.getTipone() );
        dac.setImpru( dto.getImpru() );
        dac.setIntleg( dto.getIntleg() );
        dac.setTipdat( dto.getTipdat() );
        dac.setDataScadenza( dto.getDataScadenza() );
        dac.setTipoVoce( cdtMapper.resolve( dto.getTipoVoce(), PagDACTipoVoci.class ) );
        dac.setParametriPagoPa( cdtMapper.resolve( dto.getParametriPagoPa(), PaxDACParametriPagoPa.class ) );
        dac.setDocTemplate( cdtMapper.resolve( dto.getDocTemplate(), DocDACTemplate.class ) );
        dac.setFlgRateizzabile( dto.getFlgRateizzabile() );
        dac.setTipoConfigurazione( dto.getTipoConfigurazione() );
        dac.setImpdov( dto.getImpdov() );

        // The caller's dac is returned after the counter step, so callers may use either the
        // argument or the result.
        CdtMapper.resolveCountUpd( dto, dac );
        return dac;
    }
}
