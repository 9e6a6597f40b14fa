/*
 * Converts CUA 2021 records between the persistence-side GpxDACCua2021 and the transfer-side
 * GpxDTOCua2021, in both directions, for single objects, arrays and lists. Each collection method
 * walks its input in order and hands every element to the single-object toDTO or toDAC, so the
 * field rules live only in those two methods and in copyFieldsFromDtoToDac. In the DTO direction,
 * cdtMapper first prepares user-log data for the whole batch; each element then either comes back
 * from resolveProxy or has every field copied. The DAC direction gets its target from
 * cdtMapper.lookup, copies the fields back and ends with resolveCountUpd. Two helper mappers are
 * shared by all methods of an instance.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCua2021;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete form of the abstract MapStruct mapper for this pair. It overrides every DacDtoMapper
 * method with explicit setter calls. A field added to either class is carried over only if a
 * matching call is added to toDTO, toDAC and copyFieldsFromDtoToDac alike.
 */
public class GpxCua2021MapperImpl extends GpxCua2021Mapper {

    /**
     * Helper for proxies, lookups, user-log conversion and relation references. It is taken from
     * MapStruct's Mappers factory when the instance is built, so it is ready before any method
     * runs, and it is never reassigned.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in each direction. It is obtained the same way as cdtMapper.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Array-to-array DTO conversion. A null input gives null and an empty array gives an empty
     * array. A null element leaves a null slot, because the single-object toDTO returns null for
     * it, so output length and positions always match the input.
     */
    @Override
    public GpxDTOCua2021[] toDTO(GpxDACCua2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCua2021[] gpxDTOCua2021Tmp = new GpxDTOCua2021[dacs.length];
        // loadUserLogCache receives the still-empty result array and the whole source batch before
        // any element is converted. Whatever it prepares is therefore in place when each
        // per-element toDTO calls toCdtDTOUserLog. Moved after the loop, it would run only once
        // every conversion had finished.
        cdtMapper.loadUserLogCache( gpxDTOCua2021Tmp, dacs );
        // i is the write position. For three inputs it takes 0, 1 and 2, so result[k] always holds
        // the conversion of dacs[k].
        int i = 0;
        for ( GpxDACCua2021 gpxDACCua2021 : dacs ) {
            gpxDTOCua2021Tmp[i] = toDTO( gpxDACCua2021 );
            i++;
        }

        return gpxDTOCua2021Tmp;
    }

    /**
     * List-to-list form of the same conversion. The new list is presized to the input size and
     * filled with add in iteration order. Null and empty inputs behave as in the array form.
     */
    @Override
    public List<GpxDTOCua2021> toDTO(List<GpxDACCua2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCua2021> list = new ArrayList<GpxDTOCua2021>( dacs.size() );
        // Same batch preparation as the array form, again before the loop; here the target handed
        // over is the empty list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCua2021 gpxDACCua2021 : dacs ) {
            list.add( toDTO( gpxDACCua2021 ) );
        }

        return list;
    }

    /**
     * Array in, list out. Otherwise identical to the list form, including the preparation call
     * before the loop.
     */
    @Override
    public List<GpxDTOCua2021> toDTOList(GpxDACCua2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCua2021> list = new ArrayList<GpxDTOCua2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCua2021 gpxDACCua2021 : dacs ) {
            list.add( toDTO( gpxDACCua2021 ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from dacs.size() and filled by a running index in
     * iteration order, so a two-element list gives a length-two array in the same order.
     */
    @Override
    public GpxDTOCua2021[] toDTOArray(List<GpxDACCua2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCua2021[] gpxDTOCua2021Tmp = new GpxDTOCua2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCua2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCua2021 gpxDACCua2021 : dacs ) {
            gpxDTOCua2021Tmp[i] = toDTO( gpxDACCua2021 );
            i++;
        }

        return gpxDTOCua2021Tmp;
    }

    /**
     * Reverse direction for arrays. Unlike the DTO methods there is no batch preparation: each
     * element goes straight to the single-object toDAC, and null elements stay null.
     */
    @Override
    public GpxDACCua2021[] toDAC(GpxDTOCua2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCua2021[] gpxDACCua2021Tmp = new GpxDACCua2021[dtos.length];
        int i = 0;
        for ( GpxDTOCua2021 gpxDTOCua2021 : dtos ) {
            gpxDACCua2021Tmp[i] = toDAC( gpxDTOCua2021 );
            i++;
        }

        return gpxDACCua2021Tmp;
    }

    /**
     * List form of the reverse conversion, presized and filled in iteration order.
     */
    @Override
    public List<GpxDACCua2021> toDAC(List<GpxDTOCua2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCua2021> list = new ArrayList<GpxDACCua2021>( dtos.size() );
        for ( GpxDTOCua2021 gpxDTOCua2021 : dtos ) {
            list.add( toDAC( gpxDTOCua2021 ) );
        }

        return list;
    }

    /**
     * Array in, list out for the reverse conversion.
     */
    @Override
    public List<GpxDACCua2021> toDACList(GpxDTOCua2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCua2021> list = new ArrayList<GpxDACCua2021>( dtos.length );
        for ( GpxDTOCua2021 gpxDTOCua2021 : dtos ) {
            list.add( toDAC( gpxDTOCua2021 ) );
        }

        return list;
    }

    /**
     * List in, array out for the reverse conversion, using the same running index as toDTOArray.
     */
    @Override
    public GpxDACCua2021[] toDACArray(List<GpxDTOCua2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCua2021[] gpxDACCua2021Tmp = new GpxDACCua2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCua2021 gpxDTOCua2021 : dtos ) {
            gpxDACCua2021Tmp[i] = toDAC( gpxDTOCua2021 );
            i++;
        }

        return gpxDACCua2021Tmp;
    }

    /**
     * Copies a DTO onto a DAC the caller supplies, instead of one obtained through lookup, and
     * returns that same dac. A null dto returns null rather than the untouched dac, so callers
     * must not assume the result equals the argument. When dto is not null, dac must not be null,
     * because the setters dereference it directly.
     */
    @Override
    public GpxDACCua2021 copyFieldsFromDtoToDac(GpxDTOCua2021 dto, GpxDACCua2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy has already run just above, before any field is written, so it sees dac
        // exactly as the caller passed it. Messages then go through msgMessagesMapper into the DAC
        // container form.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The insert and update user references are turned back into values through
        // cdtMapper.resolve with Long.class. This mirrors toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied plainly here. resolveCountUpd runs after this copy, at the end, so
        // nothing it sets on the DAC is overwritten by this line.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlgBloccato( dto.getFlgBloccato() );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setQtaAnnoestraz( dto.getQtaAnnoestraz() );
        dac.setFlgProvvisorio( dto.getFlgProvvisorio() );
        dac.setQtaProgservtel( dto.getQtaProgservtel() );
        dac.setQtaProtservtel( dto.getQtaProtservtel() );
        dac.setCodStatoinvio( dto.getCodStatoinvio() );
        dac.setDtaInviomail( dto.getDtaInviomail() );
        dac.setDtaUltvisport( dto.getDtaUltvisport() );
        dac.setDtaArchiviazione( dto.getDtaArchiviazione() );
        dac.setCodModarc( dto.getCodModarc() );
        dac.setCodStatoarc( dto.getCodStatoarc() );
        dac.setCod044( dto.getCod044() );
        dac.setFlg043( dto.getFlg043() );
        dac.setDes0423( dto.getDes0423() );
        dac.setDes0422( dto.getDes0422() );
        dac.setDes042( dto.getDes042() );
        dac.setDes0413( dto.getDes0413() );
        dac.setDes0412( dto.getDes0412() );
        dac.setDes041( dto.getDes041() );
        dac.setCfs040( dto.getCfs040() );
        dac.setCfs030( dto.getCfs030() );
        dac.setDes027( dto.getDes027() );
        dac.setCod026( dto.getCod026() );
        dac.setCod025( dto.getCod025() );
        dac.setDes0243( dto.getDes0243() );
        dac.setDes0242( dto.getDes0242() );
        dac.setDes024( dto.getDes024() );
        dac.setDes023( dto.getDes023() );
        dac.setCod022( dto.getCod022() );
        dac.setCod021( dto.getCod021() );
        dac.setDes0203( dto.getDes0203() );
        dac.setDes0202( dto.getDes0202() );
        dac.setDes020( dto.getDes020() );
        dac.setCod011( dto.getCod011() );
        dac.setCod010( dto.getCod010() );
        dac.setCod009( dto.getCod009() );
        dac.setCod008( dto.getCod008() );
        dac.setCod007( dto.getCod007() );
        dac.setDes0063( dto.getDes0063() );
        dac.setDes0062( dto.getDes0062() );
        dac.setDes006( dto.getDes006() );
        dac.setDta005( dto.getDta005() );
        dac.setCod004( dto.getCod004() );
        dac.setDes003( dto.getDes003() );
        dac.setDes002( dto.getDes002() );
        dac.setCfs001( dto.getCfs001() );
        dac.setCfs000( dto.getCfs000() );
        dac.setDtaCalcolo( dto.getDtaCalcolo() );
        // The three relations are converted through cdtMapper.resolve with the target DAC class
        // and then cast. If resolve returned an object of another type, the cast would fail with
        // ClassCastException.
        dac.setCu770( (GpxDACCu770) cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
        dac.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setDocdocumenti( (DocDACDocumenti) cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        dac.setIndirizzo( dto.getIndirizzo() );
        dac.setEmail( dto.getEmail() );
        dac.setDomicilioFisc( dto.getDomicilioFisc() );
        dac.setDomicilio( dto.getDomicilio() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The dac returned is the caller's own instance, carrying the DTO's values.
        // resolveCountUpd has been applied last, after every plain copy.
        return dac;
    }

    /**
     * Converts one DAC. A fresh DTO is created first and offered to resolveProxy together with the
     * source. A non-null answer is returned as is and nothing below is copied, so that path
     * bypasses every rule in this method.
     */
    @Override
    public GpxDTOCua2021 toDTO(GpxDACCua2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCua2021 gpxDTOCua2021 = new GpxDTOCua2021();
        GpxDTOCua2021 target = (GpxDTOCua2021) cdtMapper.resolveProxy( gpxDTOCua2021, dac );
        if ( target != null ) {
            return target;
        }

        // From here on the fresh DTO is filled directly from the DAC getters. This path is taken
        // only when resolveProxy returned null.
        gpxDTOCua2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCua2021.setCRUD( dac.getCRUD() );
        gpxDTOCua2021.setPkid( dac.getPkid() );
        gpxDTOCua2021.setDataIns( dac.getDataIns() );
        // User references go through toCdtDTOUserLog, the call whose data the collection methods
        // prepare with loadUserLogCache before their loops.
        gpxDTOCua2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCua2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCua2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCua2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCua2021.setFlgBloccato( dac.getFlgBloccato() );
        gpxDTOCua2021.setAppPrefix( dac.getAppPrefix() );
        gpxDTOCua2021.setQtaAnnoestraz( dac.getQtaAnnoestraz() );
        gpxDTOCua2021.setFlgProvvisorio( dac.getFlgProvvisorio() );
        gpxDTOCua2021.setQtaProgservtel( dac.getQtaProgservtel() );
        gpxDTOCua2021.setQtaProtservtel( dac.getQtaProtservtel() );
        gpxDTOCua2021.setCodStatoinvio( dac.getCodStatoinvio() );
        gpxDTOCua2021.setDtaInviomail( dac.getDtaInviomail() );
        gpxDTOCua2021.setDtaUltvisport( dac.getDtaUltvisport() );
        gpxDTOCua2021.setDtaArchiviazione( dac.getDtaArchiviazione() );
        gpxDTOCua2021.setCodModarc( dac.getCodModarc() );
        gpxDTOCua2021.setCodStatoarc( dac.getCodStatoarc() );
        gpxDTOCua2021.setCod044( dac.getCod044() );
        gpxDTOCua2021.setFlg043( dac.getFlg043() );
        gpxDTOCua2021.setDes0423( dac.getDes0423() );
        gpxDTOCua2021.setDes0422( dac.getDes0422() );
        gpxDTOCua2021.setDes042( dac.getDes042() );
        gpxDTOCua2021.setDes0413( dac.getDes0413() );
        gpxDTOCua2021.setDes0412( dac.getDes0412() );
        gpxDTOCua2021.setDes041( dac.getDes041() );
        gpxDTOCua2021.setCfs040( dac.getCfs040() );
        gpxDTOCua2021.setCfs030( dac.getCfs030() );
        gpxDTOCua2021.setDes027( dac.getDes027() );
        gpxDTOCua2021.setCod026( dac.getCod026() );
        gpxDTOCua2021.setCod025( dac.getCod025() );
        gpxDTOCua2021.setDes0243( dac.getDes0243() );
        gpxDTOCua2021.setDes0242( dac.getDes0242() );
        gpxDTOCua2021.setDes024( dac.getDes024() );
        gpxDTOCua2021.setDes023( dac.getDes023() );
        gpxDTOCua2021.setCod022( dac.getCod022() );
        gpxDTOCua2021.setCod021( dac.getCod021() );
        gpxDTOCua2021.setDes0203( dac.getDes0203() );
        gpxDTOCua2021.setDes0202( dac.getDes0202() );
        gpxDTOCua2021.setDes020( dac.getDes020() );
        gpxDTOCua2021.setCod011( dac.getCod011() );
        gpxDTOCua2021.setCod010( dac.getCod010() );
        gpxDTOCua2021.setCod009( dac.getCod009() );
        gpxDTOCua2021.setCod008( dac.getCod008() );
        gpxDTOCua2021.setCod007( dac.getCod007() );
        gpxDTOCua2021.setDes0063( dac.getDes0063() );
        gpxDTOCua2021.setDes0062( dac.getDes0062() );
        gpxDTOCua2021.setDes006( dac.getDes006() );
        gpxDTOCua2021.setDta005( dac.getDta005() );
        gpxDTOCua2021.setCod004( dac.getCod004() );
        gpxDTOCua2021.setDes003( dac.getDes003() );
        gpxDTOCua2021.setDes002( dac.getDes002() );
        gpxDTOCua2021.setCfs001( dac.getCfs001() );
        gpxDTOCua2021.setCfs000( dac.getCfs000() );
        gpxDTOCua2021.setDtaCalcolo( dac.getDtaCalcolo() );
        // Relations are reduced with the static toCdtDTOPkLite, so the DTO holds that form instead
        // of the full related DAC. toDAC turns them back through resolve.
        gpxDTOCua2021.setCu770( CdtMapper.toCdtDTOPkLite( dac.getCu770() ) );
        gpxDTOCua2021.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTOCua2021.setDocdocumenti( CdtMapper.toCdtDTOPkLite( dac.getDocdocumenti() ) );
        gpxDTOCua2021.setIndirizzo( dac.getIndirizzo() );
        gpxDTOCua2021.setEmail( dac.getEmail() );
        gpxDTOCua2021.setDomicilioFisc( dac.getDomicilioFisc() );
        gpxDTOCua2021.setDomicilio( dac.getDomicilio() );
        // resolveToString runs after every setter, so it sees the completed DTO beside its source
        // DAC. A new field copy placed after this call would be hidden from it.
        CdtMapper.resolveToString( gpxDTOCua2021, dac );

        return gpxDTOCua2021;
    }

    /**
     * Converts one DTO into the instance cdtMapper.lookup supplies, cast to GpxDACCua2021. The
     * same fields as copyFieldsFromDtoToDac are written in the same order, so a change to one
     * should be repeated in the other.
     */
    @Override
    public GpxDACCua2021 toDAC(GpxDTOCua2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCua2021 gpxDACCua2021 = (GpxDACCua2021) cdtMapper.lookup( dto, GpxDACCua2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCua2021 );
        // resolveFakeProxy has run on the looked-up instance just above, before the messages and
        // the other fields are written onto it.
        gpxDACCua2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCua2021.setPkid( dto.getPkid() );
        gpxDACCua2021.setCRUD( dto.getCRUD() );
        gpxDACCua2021.setDataIns( dto.getDataIns() );
        gpxDACCua2021.setDataUpd( dto.getDataUpd() );
        // User references are resolved back with Long.class, exactly as in copyFieldsFromDtoToDac.
        gpxDACCua2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCua2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCua2021.setCountUpd( dto.getCountUpd() );
        gpxDACCua2021.setFlgBloccato( dto.getFlgBloccato() );
        gpxDACCua2021.setAppPrefix( dto.getAppPrefix() );
        gpxDACCua2021.setQtaAnnoestraz( dto.getQtaAnnoestraz() );
        gpxDACCua2021.setFlgProvvisorio( dto.getFlgProvvisorio() );
        gpxDACCua2021.setQtaProgservtel( dto.getQtaProgservtel() );
        gpxDACCua2021.setQtaProtservtel( dto.getQtaProtservtel() );
        gpxDACCua2021.setCodStatoinvio( dto.getCodStatoinvio() );
        gpxDACCua2021.setDtaInviomail( dto.getDtaInviomail() );
        gpxDACCua2021.setDtaUltvisport( dto.getDtaUltvisport() );
        gpxDACCua2021.setDtaArchiviazione( dto.getDtaArchiviazione() );
        gpxDACCua2021.setCodModarc( dto.getCodModarc() );
        gpxDACCua2021.setCodStatoarc( dto.getCodStatoarc() );
        gpxDACCua2021.setCod044( dto.getCod044() );
        gpxDACCua2021.setFlg043( dto.getFlg043() );
        gpxDACCua2021.setDes0423( dto.getDes0423() );
        gpxDACCua2021.setDes0422( dto.getDes0422() );
        gpxDACCua2021.setDes042( dto.getDes042() );
        gpxDACCua2021.setDes0413( dto.getDes0413() );
        gpxDACCua2021.setDes0412( dto.getDes0412() );
        gpxDACCua2021.setDes041( dto.getDes041() );
        gpxDACCua2021.setCfs040( dto.getCfs040() );
        gpxDACCua2021.setCfs030( dto.getCfs030() );
        gpxDACCua2021.setDes027( dto.getDes027() );
        gpxDACCua2021.setCod026( dto.getCod026() );
        gpxDACCua2021.setCod025( dto.getCod025() );
        gpxDACCua2021.setDes0243( dto.getDes0243() );
        gpxDACCua2021.setDes0242( dto.getDes0242() );
        gpxDACCua2021.setDes024( dto.getDes024() );
        gpxDACCua2021.setDes023( dto.getDes023() );
        gpxDACCua2021.setCod022( dto.getCod022() );
        gpxDACCua2021.setCod021( dto.getCod021() );
        gpxDACCua2021.setDes0203( dto.getDes0203() );
        gpxDACCua2021.setDes0202( dto.getDes0202() );
        gpxDACCua2021.setDes020( dto.getDes020() );
        gpxDACCua2021.setCod011( dto.getCod011() );
        gpxDACCua2021.setCod010( dto.getCod010() );
        gpxDACCua2021.setCod009( dto.getCod009() );
        gpxDACCua2021.setCod008( dto.getCod008() );
        gpxDACCua2021.setCod007( dto.getCod007() );
        gpxDACCua2021.setDes0063( dto.getDes0063() );
        gpxDACCua2021.setDes0062( dto.getDes0062() );
        gpxDACCua2021.setDes006( dto.getDes006() );
        gpxDACCua2021.setDta005( dto.getDta005() );
        gpxDACCua2021.setCod004( dto.getCod004() );
        gpxDACCua2021.setDes003( dto.getDes003() );
        gpxDACCua2021.setDes002( dto.getDes002() );
        gpxDACCua2021.setCfs001( dto.getCfs001() );
        gpxDACCua2021.setCfs000( dto.getCfs000() );
        gpxDACCua2021.setDtaCalcolo( dto.getDtaCalcolo() );
        // Relations are resolved and cast per target class, the inverse of toCdtDTOPkLite in
        // toDTO.
        gpxDACCua2021.setCu770( (GpxDACCu770) cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
        gpxDACCua2021.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        gpxDACCua2021.setDocdocumenti( (DocDACDocumenti) cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        gpxDACCua2021.setIndirizzo( dto.getIndirizzo() );
        gpxDACCua2021.setEmail( dto.getEmail() );
        gpxDACCua2021.setDomicilioFisc( dto.getDomicilioFisc() );
        gpxDACCua2021.setDomicilio( dto.getDomicilio() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCua2021 );

        // resolveCountUpd has run after the plain countUpd copy, so nothing it sets is overwritten
        // by that earlier line.
        return gpxDACCua2021;
    }
}
