package com.lordetra.collectlibrary.network;

import com.lordetra.collectlibrary.network.data.UploadRequest;
import com.lordetra.collectlibrary.network.response.CollectResponse;
import com.lordetra.collectlibrary.network.response.ConfigResponse;

import o.GeneralHashCommitter;
import o.calculateK;
import o.validateParticipantIdsDiffer;

/**
 * collect posts an UploadRequest to "post/collect"; config takes no arguments and targets
 * "post/config".
 */
public interface CollectService {
    @GeneralHashCommitter(read = "post/collect")
    validateParticipantIdsDiffer<CollectResponse> collect(@calculateK() UploadRequest param);

    @GeneralHashCommitter(read = "post/config")
    validateParticipantIdsDiffer<ConfigResponse> config();
}
